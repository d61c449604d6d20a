// Stands in for the widget's merged Function0 lambdas under a readable name: kind 5 gives the ring's sweep colours.
package functions;

import app.widget2.HomeWidgetProvider;
import kotlin.jvm.functions.Function0;

public final class GradientColorsInitializer implements Function0 {
    public final int kind;
    public final Object provider;

    public GradientColorsInitializer(int kind, Object provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        int[] colors = new int[37];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = HomeWidgetProvider.colorForProgress(i / (float) (colors.length - 1));
        }
        return colors;
    }
}
