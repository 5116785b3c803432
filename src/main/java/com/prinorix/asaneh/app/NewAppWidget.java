/*
 * Home-screen widget provider that shows a device name and two relay state images. onUpdate
 * rewrites only the title of each requested widget. A custom update broadcast supplies the name
 * and relay states in extras and pushes one set of views to every instance of this widget.
 */
package com.prinorix.asaneh.app;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;

/**
 * Implementation of App Widget functionality.
 */
public class NewAppWidget extends AppWidgetProvider {

    private String mac = "", type = "", name = "";
    /**
     * 2 stands for an unknown state, and only values below 2 set a relay image.
     */
    private int relay1 = 2, relay2 = 2;
    private int appWidgetId;

    void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                         int appWidgetId) {

        MyLOG.LOG("Widget", "Updating " + name + " " + relay1 + "-" + relay2);
        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
        // An empty name is skipped, and the partial update then leaves the text already shown in
        // place.
        if (name != null && !name.isEmpty())
            views.setTextViewText(R.id.TextView1, name);
        this.appWidgetId = appWidgetId;

        // Instruct the widget manager to update the widget
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);

    }

    /**
     * 0 maps to normally_close, 1 to normally_open and anything else to the neutral icon.
     */
    private int getImage(int relay){
        int image = R.drawable.normally_icon;
        if(relay == 0)
            image = R.drawable.normally_close;
        else if(relay == 1)
            image = R.drawable.normally_open;
        return image;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts, such as update, to onUpdate.
        super.onReceive(context, intent);

        if(intent.getAction().equals("android.com.asaneh.action.APPWIDGET_UPDATE")) {
            mac = intent.getStringExtra("MAC");
            type = intent.getStringExtra("Type");
            name = intent.getStringExtra("Name");
            relay1 = intent.getIntExtra("Relay1", 2);
            relay2 = intent.getIntExtra("Relay2", 2);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.new_app_widget);
            views.setTextViewText(R.id.TextView1, name);
            if(relay1 < 2)
                views.setImageViewResource(R.id.ImageView1, getImage(relay1));
            if(relay2 < 2)
                views.setImageViewResource(R.id.ImageView2, getImage(relay2));
            // The same views go to every widget id of this provider, so all instances show the
            // same device.
            appWidgetManager.updateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, NewAppWidget.class)), views);
        }
        super.onReceive(context, intent);
    }
}
