/*
 * Shows a configuration dialog for a home screen widget with slotCount slots, where each slot
 * lists the VPS entries found in the HomeWidgetPreferences store. onCreate reads the widget id,
 * parses the option list, resolves each slot's saved or fallback choice into selectedVeids, and
 * builds the views, recording each slot's option views in slotViews. Tapping an option runs a
 * ToggleAction that updates selectedVeids and calls refreshSelection to restyle every option. Save
 * runs a DispatchAction of kind 0 that stores the choice and ends with RESULT_OK. Subclasses
 * supply the slot count and the widget provider class.
 */
package app.widget2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.s0_2;

import app.prefs.PreferenceKeys;

import dev.oio.xbangon.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import results.Result;

import org.json.JSONObject;

/**
 * A subclass passes slotCount to the constructor and returns from getProviderClass the class that
 * the save action's update broadcast targets.
 */
public abstract class WidgetConfigActivity extends Activity {
    /**
     * Read from the launch intent in onCreate. The value 0 means no id was given, and the activity
     * then finishes at once.
     */
    public int appWidgetId;
    /**
     * Assigned in onCreate. Readers throw UninitializedPropertyAccessException if it is still
     * null.
     */
    public SharedPreferences widgetData;
    public final int slotCount;
    /**
     * Holds one entry per slot, indexed by slot number. An entry is null when no option could be
     * found for that slot.
     */
    public ArrayList<String> selectedVeids;
    /**
     * Lists option views in slot order, so a list's position here is the slot number
     * refreshSelection compares against.
     */
    public final ArrayList<List<TextView>> slotViews = new ArrayList();

    public WidgetConfigActivity(int slotCount) {
        this.slotCount = slotCount;
    }

    /**
     * The class named in the explicit APPWIDGET_UPDATE intent sent on save.
     */
    public abstract Class getProviderClass();

    /**
     * Sizes are given in dp and scaled by the screen density; at density 2.0 the minimum width is
     * 184 px, the padding is 36 by 24 px and the corner radius is 28 px. The click goes through
     * ClickAdapter kind 1, which invokes onClick as a plain Function0.
     */
    public final TextView createButton(String label, int textColor, int backgroundColor, int strokeColor, Function0 onClick) {
        float density = getResources().getDisplayMetrics().density;
        TextView button = new TextView(this);
        button.setText(label);
        button.setTextSize(15.0f);
        button.setTextColor(textColor);
        button.setTypeface(button.getTypeface(), Typeface.BOLD);
        button.setGravity(Gravity.CENTER);
        button.setIncludeFontPadding(false);
        button.setMinWidth(scaleDp(density, 92));
        button.setPadding(scaleDp(density, 18), scaleDp(density, 12), scaleDp(density, 18), scaleDp(density, 12));
        float cornerRadius = scaleDp(density, 14);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(cornerRadius);
        button.setBackground(drawable);
        button.setOnClickListener(new ClickAdapter(1, onClick));
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(scaleDp(density, 10));
        button.setLayoutParams(params);
        return button;
    }

    /**
     * Returns a new drawable on every call, so no two views share a background. Selected views get
     * a green fill and border, and the rest get grey.
     */
    public final GradientDrawable makeBackground(boolean selected) {
        float density = getResources().getDisplayMetrics().density;
        int strokeWidth = MathKt.roundToInt(1.5f*density);
        int fillColor = selected ? Color.rgb(232, 249, 241) : Color.rgb(247, 248, 250);
        float radius = 16.0f*density;
        int borderColor = selected ? Color.rgb(37, 181, 143) : Color.rgb(229, 232, 236);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        // The stroke is 1.5 dp rounded: 3 px at density 2.0, and 2 px at density 1.5 (2.25 rounds
        // down). If it rounds to 0, no border is set.
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, borderColor);
        return drawable;
    }

    /**
     * Restyles every option view from selectedVeids. A view counts as selected when its tag equals
     * the entry for its slot.
     */
    public final void refreshSelection() {
        ArrayList<List<TextView>> slots = this.slotViews;
        int size = slots.size();
        int slot = 0;
        int position = 0;
        while (position < size) {
            List<TextView> views = slots.get(position);
            position++;
            int nextSlot = slot + 1;
            if (slot < 0) {
                t3.i_2.Y();
                throw null;
            }
            for (TextView view : views) {
                Object tag = view.getTag();
                ArrayList<String> selectedList = this.selectedVeids;
                if (selectedList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedVeids");
                    throw null;
                }
                // getOrNull gives null when the slot is past the end of selectedVeids. Tags are
                // non-empty veids, so no view in such a slot is marked.
                boolean selected = Intrinsics.areEqual(tag, CollectionsKt.getOrNull(selectedList, slot));
                Object veid = view.getTag();
                veid.getClass();
                String veidText = (String) veid;
                // The trailing check mark and the "  *" suffix are stripped before the mark is
                // re-added, so repeated calls never stack marks. A label that ends in the mark
                // loses it when the view is no longer selected.
                String base = StringsKt.removeSuffix(view.getText().toString(), "  \u2713");
                base = StringsKt.removeSuffix(base, "  *");
                String text = selected ? base + "  \u2713" : base;
                view.setText(text);
                view.setTextColor(selected ? Color.rgb(24, 115, 82) : Color.rgb(36, 40, 48));
                view.setTypeface(Typeface.create(view.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
                view.setBackground(makeBackground(selected));
                view.setContentDescription(veidText);
            }
            slot = nextSlot;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result starts as canceled, so an early finish or backing out leaves the widget
        // unconfigured; only saving reports success.
        setResult(RESULT_CANCELED);
        Intent intent = getIntent();
        BaseBundle extras;
        int widgetId;
        // A missing intent or missing extras give id 0, the same as an absent extra.
        if (intent == null || (extras = intent.getExtras()) == null) {
            widgetId = 0;
        } else {
            widgetId = extras.getInt("appWidgetId", 0);
        }
        this.appWidgetId = widgetId;
        // With id 0 there is no widget to configure, so the activity ends before reading any
        // preferences.
        if (widgetId == 0) {
            finish();
            return;
        }
        SharedPreferences homeWidgetPrefs = getSharedPreferences("HomeWidgetPreferences", MODE_PRIVATE);
        homeWidgetPrefs.getClass();
        this.widgetData = homeWidgetPrefs;
        // When the "vps" entry is absent the option list stays empty, and the dialog shows the
        // no-VPS text with empty slots.
        String vpsList = homeWidgetPrefs.getString("vps", null);
        ArrayList<VpsOption> parsedOptions;
        if (vpsList == null) {
            parsedOptions = null;
        } else {
            // Each comma-separated entry starts with the VPS id, optionally followed by ':'
            Iterable entries = ea.h_2.m0(vpsList, new String[]{","}, 6);
            parsedOptions = new ArrayList<>();
            for (String entry : (Iterable<String>) entries) {
                // The first piece is trimmed and used as the id. An entry whose id is empty after
                // trimming yields no option.
                String head = (String) CollectionsKt.firstOrNull(ea.h_2.m0(entry, new String[]{":"}, 2));
                VpsOption option = null;
                if (head != null) {
                    String veid = StringsKt.trim(head).toString();
                    if (veid != null && veid.length() > 0) {
                        // Per-id details are read from the same preferences with the id as key. A
                        // missing or malformed JSON value leaves details null, because the parse
                        // failure is caught and turned into null.
                        String stored = homeWidgetPrefs.getString(veid, null);
                        JSONObject details;
                        if (stored != null) {
                            Object parsed;
                            try {
                                parsed = Result.constructor_impl(new JSONObject(stored));
                            } catch (Throwable e) {
                                parsed = Result.constructor_impl(new Result.Failure(e));
                            }
                            if (Result.isFailure_impl(parsed)) {
                                parsed = null;
                            }
                            details = (JSONObject) parsed;
                        } else {
                            details = null;
                        }
                        String hostname;
                        String name;
                        // The label falls back to the id when the hostname is missing or blank. Id
                        // "42" with no JSON gives "42 (42)", and with hostname " web " it gives
                        // "web (42)".
                        if (details == null || (hostname = details.optString("hostname")) == null
                                || (name = StringsKt.trim(hostname).toString()) == null || name.length() <= 0) {
                            name = null;
                        }
                        if (name == null) {
                            name = veid;
                        }
                        option = new VpsOption(veid, name + " (" + veid + ")");
                    }
                }
                if (option != null) {
                    parsedOptions.add(option);
                }
            }
        }
        List emptyList = CollectionsKt.emptyList();
        List options;
        if (parsedOptions == null) {
            options = emptyList;
        } else {
            options = parsedOptions;
        }
        SharedPreferences prefs = this.widgetData;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetData");
            throw null;
        }
        // Reads the same per-widget key that the save action writes, so reopening the dialog
        // starts from the last saved choice.
        String savedSelection = prefs.getString(PreferenceKeys.selectionKey(this.appWidgetId), null);
        ArrayList<String> savedVeids;
        if (savedSelection == null) {
            savedVeids = null;
        } else {
            Iterable parts = ea.h_2.m0(savedSelection, new String[]{","}, 6);
            savedVeids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                savedVeids.add(StringsKt.trim(part).toString());
            }
        }
        List selectedRaw = savedVeids != null ? savedVeids : emptyList;
        ArrayList<String> resolved = new ArrayList<>(this.slotCount);
        for (int slot = 0; slot < this.slotCount; slot++) {
            String veid = (String) CollectionsKt.getOrNull(selectedRaw, slot);
            // A saved id is kept only while it is still one of the options
            if (veid != null) {
                boolean known = false;
                for (VpsOption option : (List<VpsOption>) options) {
                    if (option.veid.equals(veid)) {
                        known = true;
                        break;
                    }
                }
                if (!known) {
                    veid = null;
                }
            }
            // The fallback picks the option at the slot index, or the last option when there are
            // fewer options than slots. Example: slotCount 2, one option A and nothing saved gives
            // [A, A]. With no options, min yields -1, getOrNull returns null and the slot stays
            // null.
            if (veid == null) {
                VpsOption fallback = (VpsOption) CollectionsKt.getOrNull(options, Math.min(slot, options.size() - 1));
                veid = fallback != null ? fallback.veid : null;
            }
            resolved.add(veid);
        }
        this.selectedVeids = new ArrayList<>(resolved);
        float density = getResources().getDisplayMetrics().density;
        // requestWindowFeature has to be called before setContentView, which runs at the end of
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window, the dim amount and the translucent root color let the white card
        // show over a darkened screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setDimAmount(0.45f);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.argb(96, 0, 0, 0));
        root.setPadding(scaleDpRounded(density, 22), scaleDpRounded(density, 28), scaleDpRounded(density, 22), scaleDpRounded(density, 28));
        LinearLayout modalCard = new LinearLayout(this);
        modalCard.setOrientation(LinearLayout.VERTICAL);
        modalCard.setPadding(scaleDpRounded(density, 22), scaleDpRounded(density, 20), scaleDpRounded(density, 22), scaleDpRounded(density, 18));
        float cardRadius = scaleDpRounded(density, 28);
        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setShape(GradientDrawable.RECTANGLE);
        cardBg.setColor(Color.WHITE);
        cardBg.setCornerRadius(cardRadius);
        modalCard.setBackground(cardBg);
        modalCard.setElevation(scaleDpRounded(density, 18));
        modalCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView title = new TextView(this);
        // A single slot gets the single-VPS title; any other slot count gets the pair title.
        title.setText(getString(this.slotCount == 1 ? R.string.widget_config_select_vps : R.string.widget_config_select_vps_pair));
        title.setTextSize(22.0f);
        title.setTextColor(Color.rgb(32, 32, 36));
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        title.setIncludeFontPadding(false);
        modalCard.addView(title);
        TextView description = new TextView(this);
        description.setText(getString(R.string.widget_config_description));
        description.setTextSize(14.0f);
        description.setTextColor(Color.rgb(104, 108, 116));
        description.setPadding(0, scaleDpRounded(density, 8), 0, scaleDpRounded(density, 8));
        modalCard.addView(description);
        // Only a notice is added here. The slot loop below still adds a label and an empty button
        // column for each slot.
        if (options.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(getString(R.string.widget_config_no_vps));
            empty.setTextSize(16.0f);
            empty.setPadding(0, scaleDpRounded(density, 18), 0, scaleDpRounded(density, 18));
            empty.setTextColor(Color.rgb(80, 80, 86));
            modalCard.addView(empty);
        }
        for (int slot = 0; slot < this.slotCount; slot++) {
            String slotLabel;
            // One slot gets the generic label. Otherwise slot 0 reads left and every later slot
            // reads right, so with three slots both slots 1 and 2 say right.
            if (this.slotCount == 1) {
                slotLabel = getString(R.string.widget_config_vps);
            } else if (slot == 0) {
                slotLabel = getString(R.string.widget_config_left_vps);
            } else {
                slotLabel = getString(R.string.widget_config_right_vps);
            }
            TextView label = new TextView(this);
            label.setText(slotLabel);
            label.setTextSize(15.0f);
            label.setTextColor(Color.rgb(80, 80, 86));
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            label.setPadding(0, scaleDpRounded(density, 16), 0, scaleDpRounded(density, 8));
            modalCard.addView(label);
            List<TextView> slotButtons = new ArrayList<>();
            LinearLayout buttons = new LinearLayout(this);
            buttons.setOrientation(LinearLayout.VERTICAL);
            // Each slot gets its own view for every option, so n options produce n times slotCount
            // views.
            for (VpsOption option : (List<VpsOption>) options) {
                ArrayList<String> selectedList = this.selectedVeids;
                if (selectedList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedVeids");
                    throw null;
                }
                boolean selected = Intrinsics.areEqual(CollectionsKt.getOrNull(selectedList, slot), option.veid);
                // The action captures this slot and option. ClickAdapter kind 0 casts it back to
                // ToggleAction when clicked.
                ToggleAction onClick = new ToggleAction(this, slot, option);
                float optionDensity = getResources().getDisplayMetrics().density;
                TextView optionView = new TextView(this);
                optionView.setTag(option.veid);
                String text = option.label;
                if (selected) {
                    text = text.concat("  \u2713");
                }
                optionView.setText(text);
                optionView.setTextSize(16.0f);
                optionView.setTextColor(selected ? Color.rgb(24, 115, 82) : Color.rgb(36, 40, 48));
                optionView.setTypeface(optionView.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL);
                optionView.setIncludeFontPadding(false);
                optionView.setGravity(Gravity.CENTER_VERTICAL);
                // The padding is 14 dp horizontal and 13 dp vertical, rounded separately; at
                // density 1.5 that gives 21 px and 20 px (19.5 rounds up).
                float horizontal = 14 * optionDensity;
                int start = MathKt.roundToInt(horizontal);
                float vertical = 13 * optionDensity;
                optionView.setPadding(start, MathKt.roundToInt(vertical), MathKt.roundToInt(horizontal), MathKt.roundToInt(vertical));
                optionView.setBackground(makeBackground(selected));
                optionView.setOnClickListener(new ClickAdapter(0, onClick));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = MathKt.roundToInt(8 * optionDensity);
                optionView.setLayoutParams(params);
                slotButtons.add(optionView);
                buttons.addView(optionView);
            }
            this.slotViews.add(slotButtons);
            modalCard.addView(buttons);
        }
        LinearLayout actions = new LinearLayout(this);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        actions.setPadding(0, scaleDpRounded(density, 18), 0, 0);
        String cancel = getString(android.R.string.cancel);
        actions.addView(createButton(cancel, Color.rgb(84, 88, 96), Color.rgb(246, 247, 249), 0, new s0_2(4, this)));
        String saveLabel = getString(R.string.widget_config_save);
        // The full option list goes along, so saving with every slot empty can fall back to the
        // first slotCount options.
        DispatchAction onSave = new DispatchAction(this, 0, options);
        int accent = Color.rgb(37, 181, 143);
        actions.addView(createButton(saveLabel, Color.WHITE, accent, accent, onSave));
        modalCard.addView(actions);
        root.addView(modalCard);
        // fillViewport stretches the root to at least the viewport height, so the card stays
        // centered on tall screens and can still scroll on short ones.
        ScrollView scroll = new ScrollView(this);
        scroll.setFillViewport(true);
        scroll.addView(root);
        setContentView(scroll);
        // Runs once all views exist, so every option also gets its content description and the
        // styling that refreshSelection uses after each tap.
        refreshSelection();
    }

    /**
     * Rounds dp to px half up; for example, 10 dp at density 2.75 is 27.5, which becomes 28.
     */
    public static final int scaleDp(float density, int value) {
        return MathKt.roundToInt(value * density);
    }

    /**
     * Same computation as scaleDp, and used for the dialog's layout measurements.
     */
    public static final int scaleDpRounded(float density, int value) {
        return MathKt.roundToInt(value * density);
    }

}
