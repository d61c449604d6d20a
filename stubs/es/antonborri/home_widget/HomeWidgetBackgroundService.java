// Stands in for home_widget's HomeWidgetBackgroundService: h is the background channel once the engine has started.
package es.antonborri.home_widget;

public class HomeWidgetBackgroundService {
    public x8.i_2 h;
}
