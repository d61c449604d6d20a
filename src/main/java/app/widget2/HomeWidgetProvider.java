/*
 * Renders home-screen widgets that show each server's data usage as a coloured ring, with optional
 * used, remaining and reset details. Each update entry point opens the "HomeWidgetPreferences"
 * store and calls updateWidget for each widget id. updateWidget picks server ids, turns each
 * server's stored JSON into WidgetModel values, and fills one RemoteViews through
 * updateProgressViews, resolveResetText and createLaunchIntent. Ring colours come from the shared
 * colorStops, widgetColors and labColors tables, which colorForProgress blends in OkLab space.
 * onEnabled separately prunes stored update timestamps and reschedules them.
 */
package app.widget2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import app.util2.BillingSupport;

import prefs.PreferenceKeys;

import compat.ActivityOptionsHelper;

import functions.GradientColorsInitializer;

import dev.oio.xbangon.MainActivity;
import dev.oio.xbangon.R;

import text.StringUtils;

import lazy.LazyValue;

import collections.EmptyItems;
import collections.ListUtils;

import api34.ActivityOptionsApi34;

import scheduling.JsonEncoder;

import color.ColorMath;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import results.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class HomeWidgetProvider extends AppWidgetProvider {
	/**
	 * Number of server slots, each filled with one model; 1 selects the small layout, and 2 also
	 * fills the second item.
	 */
	public final int itemCount;
	/**
	 * When non-null, this is used as the layout and turns on the used, remaining and reset
	 * details; the large layout id also enlarges the ring.
	 */
	public final Integer layoutOverride;
	/**
	 * Holds the int[] colours for the sweep gradient, computed on the first getValue call.
	 */
	public final LazyValue gradientColors;

	/**
	 * Progress positions for the six widgetColors: entry i belongs to colour i, and both tables
	 * must keep the same length as labColors.
	 */
	public static final float[] colorStops = {0.0f, 0.35f, 0.48f, 0.6f, 0.8f, 1.0f};
	public static final int[] widgetColors = {
		Color.rgb(20, 184, 166),  // Teal
		Color.rgb(76, 175, 80),   // Green
		Color.rgb(139, 195, 74),  // Lime
		Color.rgb(255, 193, 7),   // Amber
		Color.rgb(255, 138, 0),   // Orange
		Color.rgb(244, 67, 54),   // Red
	};
	/**
	 * OkLab triples {L, a, b} stored as double[3], one per widgetColors entry in the same order,
	 * filled once when the class loads.
	 */
	public static final ArrayList labColors;

	// Precompute the gradient colours in OkLab space
	static {
		var labs = new ArrayList(6);
		var i = 0;
		Object lab;

		// Converts each colour in turn: sRGB channel to linear light, then the LMS rows, cube
		// roots, and the final L, a, b rows.
		while (true) {
			if (i >= 6) {
				break;
			} else {
				var color = HomeWidgetProvider.widgetColors[i];
				var red = ColorMath.srgbToLinear(Color.red(color));
				var green = ColorMath.srgbToLinear(Color.green(color));
				var blue = ColorMath.srgbToLinear(Color.blue(color));

				// Cube roots of the standard OkLab linear-sRGB-to-LMS rows.
				var mCbrt = Math.cbrt((0.2119034982 * red) + (0.6806995451 * green) + (0.1073969566 * blue));
				var lCbrt = Math.cbrt((0.4122214708 * red) + (0.5363325363 * green) + (0.0514459929 * blue));
				var sCbrt = Math.cbrt((0.0883024619 * red) + (0.2817188376 * green) + (0.6299787005 * blue));

				lab = new double[]{
					(0.2104542553 * lCbrt) + (0.793617785 * mCbrt) + (-0.0040720468 * sCbrt),
					(0.4505937099 * sCbrt) + ((1.9779984951 * lCbrt) + (-2.428592205 * mCbrt)),
					(0.0259040371 * lCbrt) + (0.7827717662 * mCbrt) + (-0.808675766 * sCbrt)};
			}
			labs.add(lab);
			i++;
		}
		labColors = labs;
	}

	/**
	 * The gradient colour value is lazy, so creating a provider does no colour work.
	 */
	public HomeWidgetProvider(int itemCount, Integer layoutOverride) {
		this.itemCount = itemCount;
		this.layoutOverride = layoutOverride;
		this.gradientColors = new LazyValue(new GradientColorsInitializer(5, this));
	}

	@Override
	public final void onEnabled(Context context) {
		context.getClass();
		super.onEnabled(context);
		var name = this.getClass().getName();
		// Scheduled timestamps live in a separate store from widget data, under a key built from
		// the provider class name, so each subclass keeps its own list.
		var prefs = context.getSharedPreferences("InternalHomeWidgetPreferences", Context.MODE_PRIVATE);
		var key = "scheduledUpdates.".concat(name);

		var json = prefs.getString(key, null);
		Iterable stored = EmptyItems.INSTANCE;

		// A missing key or malformed JSON leaves the list empty, which ends in cancelUpdates
		// below.
		if (json != null) {
			try {
				var items = new JSONArray(json);
				var list = new ArrayList<Long>();

				for (var i = 0; i < items.length(); i++) {
					list.add(items.getLong(i));
				}

				stored = ListUtils.copyOf(list);
			} catch (JSONException ignored) {
			}
		}

		var now = System.currentTimeMillis();
		var future = new ArrayList();

		// Keep only scheduled updates that still lie in the future
		for (var ts : stored) {
			if (((Number) ts).longValue() > now) {
				future.add(ts);
			}
		}

		// The store is rewritten with the pruned list before the updates are scheduled from it.
		if (future.isEmpty()) {
			JsonEncoder.cancelUpdates(context, name);
		} else {
			JsonEncoder.saveUpdates(context, name, future);
			JsonEncoder.scheduleUpdates(context, name, future);
		}
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		context.getClass();
		appWidgetManager.getClass();
		appWidgetIds.getClass();
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		var prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
		prefs.getClass();
		// Every widget of this provider is rebuilt in full rather than patched.
		for (var widgetId : appWidgetIds) {
			this.updateWidget(context, appWidgetManager, widgetId, prefs);
		}
	}

	@Override
	public final void onDeleted(Context context, int[] appWidgetIds) {
		context.getClass();
		appWidgetIds.getClass();
		var prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
		prefs.getClass();
		var editor = prefs.edit();

		// Only each deleted widget's id assignment is removed; the server JSON stored under veid
		// keys is left in place.
		for (var widgetId : appWidgetIds) {
			editor.remove(PreferenceKeys.widgetKey(widgetId));
		}

		editor.apply();
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		context.getClass();
		appWidgetManager.getClass();
		newOptions.getClass();
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		var prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE);
		prefs.getClass();
		// A resize or options change re-renders the whole widget from current preferences.
		this.updateWidget(context, appWidgetManager, appWidgetId, prefs);
	}

	/**
	 * Resolves which servers to show, builds itemCount models and pushes one RemoteViews for
	 * this widget id.
	 */
	public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, SharedPreferences prefs) {
		// isPro gates the ring, percentage and details; non-pro slots show a lock instead.
		var isPro = prefs.getBoolean("isPro", false);
		var vpsRaw = prefs.getString("vps", null);
		// Stays null when "vps" is missing and becomes the empty list below.
		List allIds = null;
		if (vpsRaw != null) {
			// Entries look like "id:rest"; keep the trimmed id part
			var parsedIds = new ArrayList<String>();
			for (var entry : (Iterable<String>) StringUtils.split(vpsRaw, new String[]{","}, 6)) {
				var first = (String) ListUtils.firstOrNull(StringUtils.split(entry, new String[]{":"}, 2));
				String id = null;
				if (first != null) {
					id = StringUtils.trim(first).toString();
					if (id.length() <= 0) {
						id = null;
					}
				}
				if (id != null) {
					parsedIds.add(id);
				}
			}
			allIds = parsedIds;
		}

		List vpsIds = (allIds != null) ? allIds : EmptyItems.INSTANCE;
		// The widget's own assignment is a comma list of ids. Example: "vps" = "a:x, b:y" and
		// widget value "b, c" give assignedIds [b], because c is not in the VPS list.
		var rawIds = prefs.getString(PreferenceKeys.widgetKey(widgetId), null);
		ArrayList<String> assignedIds = null;
		if (rawIds != null) {
			var trimmedIds = new ArrayList<String>();
			for (var entry : (Iterable<String>) StringUtils.split(rawIds, new String[]{","}, 6)) {
				var id = StringUtils.trim(entry).toString();
				if (id.length() > 0) {
					trimmedIds.add(id);
				}
			}
			// Only ids that still exist in the VPS list
			assignedIds = new ArrayList<String>();
			for (var id : trimmedIds) {
				if (vpsIds.contains(id)) {
					assignedIds.add(id);
				}
			}
		}

		List effectiveIds = (assignedIds != null) ? assignedIds : EmptyItems.INSTANCE;
		// Falls back to every known server when the widget has no valid assignment, so a new or
		// stale widget still shows data.
		var ids = effectiveIds.isEmpty() ? vpsIds : effectiveIds;

		List models;

		// With no servers at all, each slot gets a placeholder with an empty veid, zero progress
		// and the app name.
		if (ids.isEmpty()) {
			models = new ArrayList(this.itemCount);

			for (var i = 0; i < this.itemCount; i++) {
				models.add(new WidgetModel(isPro, "", 0.0f, context.getString(R.string.appName), null, null, null));
			}
		} else {
			models = new ArrayList(this.itemCount);

			for (var i = 0; i < this.itemCount; i++) {
				// Ids repeat when there are fewer ids than slots. One id with itemCount 2 shows
				// the same server twice.
				var veid = (String) ids.get(i % ids.size());
				// Server details are stored as JSON under the veid itself as the key.
				var stored = prefs.getString(veid, null);

				JSONObject description = null;
				if (stored != null) {
					Object obj;
					try {
						obj = Result.constructor_impl(new JSONObject(stored));
					} catch (Throwable e) {
						obj = Result.constructor_impl(new Result.Failure(e));
					}
					// Unparseable JSON is handled like missing data, so every field below falls
					// back to null.
					description = Result.isFailure_impl(obj) ? null : (JSONObject) obj;
				}

				var hostname = (description != null) ? description.optString("hostname") : null;
				var hostnameResolved = (hostname != null) ? StringUtils.trim(hostname).toString() : null;

				var filteredHostname = (hostnameResolved != null && hostnameResolved.length() <= 0)
					? null : hostnameResolved;
				// Display name order: trimmed non-empty hostname, then the veid, then the app
				// name.
				var displayName = (filteredHostname != null) ? filteredHostname : (veid.length() <= 0 ? null : veid);
				var shownName = (displayName != null) ? displayName : context.getString(R.string.appName);

				// Only finite values in range are taken over
				Double usedData = null;
				if (description != null) {
					// optDouble gives NaN for a missing or non-numeric key, and NaN fails the abs
					// test just as infinity does, leaving usedData null.
					var counter = description.optDouble("data_counter");
					if (Math.abs(counter) <= Double.MAX_VALUE && counter >= 0.0) {
						usedData = counter;
					}
				}
				Double totalData = null;
				if (description != null) {
					var planData = description.optDouble("plan_monthly_data");
					// The total must be strictly positive, so the division below never divides by
					// zero.
					if (Math.abs(planData) <= Double.MAX_VALUE && planData > 0.0) {
						totalData = planData;
					}
				}
				// Example: 30e9 used of 100e9 gives 0.3; if either value is missing, the ring
				// shows 0.
				var progress = (usedData != null && totalData != null)
					? (float)(usedData.doubleValue() / totalData.doubleValue()) : 0.0f;

				Double resetAt = null;
				if (description != null) {
					var nextReset = description.optDouble("data_next_reset");
					// The upper bound keeps the seconds-to-milliseconds product inside the long
					// range; zero or negative means no reset time.
					if (Math.abs(nextReset) <= Double.MAX_VALUE && nextReset > 0.0 && nextReset < 9.223372036854776E15) {
						resetAt = nextReset;
					}
				}
				// Over-use is capped: 120 of 100 gives progress 1.0, and the max below gives
				// remaining 0.
				var clampedProgress = ColorMath.clamp(progress, 0.0f, 1.0f);

				var remainingData = (usedData != null && totalData != null)
					? Double.valueOf(Math.max(0.0d, totalData.doubleValue() - usedData.doubleValue())) : null;

				// The JSON holds seconds; the model keeps epoch milliseconds for Date and for the
				// countdown arithmetic.
				var resetMillis = (resetAt != null) ? Long.valueOf((long)(resetAt.doubleValue() * 1000)) : null;
				models.add(new WidgetModel(isPro, veid, clampedProgress, shownName, usedData, remainingData, resetMillis));
			}
		}

		// layoutOverride wins; otherwise one slot uses the small layout and any other count uses
		// the standard one.
		var layoutRes = (layoutOverride != null) ? layoutOverride.intValue()
			: ((itemCount == 1) ? R.layout.layout_widget_small : R.layout.layout_widget);

		var remoteViews = new RemoteViews(context.getPackageName(), layoutRes);

		// Must run before the details block, which can overwrite first_percent with a dash.
		this.updateProgressViews(context, remoteViews, ItemViews.first, (WidgetModel) models.get(0));

		var model = (WidgetModel)models.get(0);

		// Details are filled only for override layouts; visibility 0 is VISIBLE and 8 is GONE, so
		// non-pro users see neither section.
		if (layoutOverride != null) {
			var widgetModel = model;
			var usedData = widgetModel.usedBytes;
			var remainingData = widgetModel.remainingBytes;
			var resetVisibility = widgetModel.isPro ? 0 : 8;

			remoteViews.setViewVisibility(R.id.widget_usage_details, resetVisibility);
			remoteViews.setViewVisibility(R.id.widget_reset, resetVisibility);

			if (widgetModel.isPro) {
				// Without both byte counts the percentage would read 0%, so a dash replaces it.
				if (usedData == null || remainingData == null) {
					remoteViews.setTextViewText(R.id.first_percent, "—");
				}

				// Doubles are truncated to long before formatting.
				var usedText = (usedData != null)
					? Formatter.formatShortFileSize(context, (long) usedData.doubleValue()) : null;
				remoteViews.setTextViewText(R.id.widget_used, usedText != null ? usedText : "—");

				var remainingText = (remainingData != null) ? Formatter.formatShortFileSize(context, (long) remainingData.doubleValue()) : null;
				remoteViews.setTextViewText(R.id.widget_remaining, remainingText != null ? remainingText : "—");

				var millis = widgetModel.resetAtMillis;
				var resetText = resolveResetText(context, millis);
				remoteViews.setTextViewText(R.id.widget_reset, resetText);
			}
		}

		// Only the two-slot form shows and fills the second item; other counts leave that view as
		// the layout defines it.
		if (this.itemCount == 2) {
			remoteViews.setViewVisibility(R.id.second_item, View.VISIBLE);
			this.updateProgressViews(context, remoteViews, ItemViews.second, (WidgetModel) models.get(1));
		}

		// Falls back to a placeholder model when the model list is empty.
		var firstModel = ListUtils.firstOrNull(models);
		var launchModel = (firstModel != null) ? (WidgetModel) firstModel : new WidgetModel(
			prefs.getBoolean("isPro", false),
			"",
			0.0f,
			Objects.requireNonNull(context.getString(R.string.appName)),
			null,
			null,
			null
		);

		var pendingIntent = createLaunchIntent(context, launchModel);
		// Tapping anywhere on the widget opens the first slot's server; per-item tap targets are
		// set in updateProgressViews.
		remoteViews.setOnClickPendingIntent(R.id.widget_container, pendingIntent);
		// Nothing reaches the launcher until this call, so every view change above must come
		// before it.
		appWidgetManager.updateAppWidget(widgetId, remoteViews);
	}

	/**
	 * Builds the reset line: a countdown for a future time, a plain date for a past or current
	 * one, or an unavailable message for null.
	 */
	private static String resolveResetText(Context ctx, Long resetMillis) {
		String msg;

		if (resetMillis != null) {
			var locales = ctx.getResources().getConfiguration().getLocales();
			var locale = locales.get(0);
			// The skeleton follows the device's 24-hour setting, and getBestDateTimePattern orders
			// its fields for the first locale.
			var skeleton = DateFormat.is24HourFormat(ctx) ? "MMMdHm" : "MMMdhm";
			var pattern = DateFormat.getBestDateTimePattern(locale, skeleton);
			var formatted = new SimpleDateFormat(pattern, locale).format(new Date(resetMillis));
			var diff = resetMillis - System.currentTimeMillis();
			if (diff > 0) {
				// Partial days round up: 36 hours left gives 1.5, shown as 2 days, and any
				// positive remainder shows at least 1 day.
				var daysLeft = (int) Math.ceil(diff / 86400000.0d);
				var daysStr = ctx.getResources()
					.getQuantityString(R.plurals.widget_days_left, daysLeft, daysLeft);
				daysStr.getClass();
				msg = ctx.getString(R.string.widget_reset_countdown, formatted, daysStr);
			} else {
				msg = ctx.getString(R.string.widget_reset_at, formatted);
			}
		} else {

			msg = ctx.getString(R.string.widget_reset_unavailable);
		}

		msg.getClass();
		return msg;
	}

	/**
	 * Fills one slot. Pro users get a ring bitmap, a percentage and a name; others get a lock
	 * icon, a hidden percentage and unlock text. The tap intent is set in both cases.
	 */
	public final void updateProgressViews(Context context, RemoteViews remoteViews, ItemViews itemViews, WidgetModel widgetModel) {
		int ringViewId;
		int percentTextId;
		int hostnameTextId;

		hostnameTextId = itemViews.hostnameId;
		percentTextId = itemViews.percentId;
		ringViewId = itemViews.ringId;

		if (widgetModel.isPro) {
			// Ring bitmap is 112 dp, or 220 dp for the large layout.
			var ringSizeDp = (layoutOverride == null || layoutOverride.intValue() != R.layout.layout_widget_large) ? 112.0f : 220.0f;
			var metrics = context.getResources().getDisplayMetrics();
			var dpToPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ringSizeDp, metrics);
			var imageSizePx = BillingSupport.roundFloatToInt(dpToPx);
			// The stroke is 16 dp; insetting the oval by half of it keeps the whole stroke inside
			// the bitmap.
			var strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, context.getResources().getDisplayMetrics());
			var halfStroke = strokeWidth / 2.0f;

			var rectF = new RectF(
				halfStroke,
				halfStroke,
				imageSizePx - halfStroke,
				imageSizePx - halfStroke
			);

			// Each call draws a fresh bitmap, which RemoteViews carries to the launcher.
			var bitmap = Bitmap.createBitmap(imageSizePx, imageSizePx, Bitmap.Config.ARGB_8888);
			bitmap.getClass();
			var canvas = new Canvas(bitmap);

			var unfilledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			unfilledPaint.setStyle(Paint.Style.STROKE);
			unfilledPaint.setStrokeWidth(strokeWidth);
			var radius = imageSizePx / 2.0f;
			unfilledPaint.setStrokeCap(Paint.Cap.ROUND);
			// A faint full ring serves as the track behind the progress arc.
			unfilledPaint.setColor(Color.argb(41, 77, 176, 79));

			canvas.drawOval(rectF, unfilledPaint);

			var clamped = ColorMath.clamp(widgetModel.progress, 0.0f, 1.0f);
			if (clamped > 0.0f) {
				var filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
				filledPaint.setStyle(Paint.Style.STROKE);
				filledPaint.setStrokeWidth(strokeWidth);
				filledPaint.setStrokeCap(Paint.Cap.BUTT);

				// Near-full progress draws a closed ring in the end colour and skips the gap
				// handling below.
				if (clamped >= 0.999f) {
					filledPaint.setStrokeCap(Paint.Cap.ROUND);
					filledPaint.setColor(colorForProgress(1.0f));

					canvas.drawOval(rectF, filledPaint);
				} else {
					var halfRectWidth = rectF.width() / 2.0f;
					// arcAngle is the unfilled gap in radians: progress 0.75 gives 0.5π.
					var arcAngle = 2 * (1 - clamped) * Math.PI;
					var r = halfRectWidth;

					var oneDpPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, context.getResources().getDisplayMetrics());
					var capVisualHalf = Math.min(oneDpPx, (arcAngle * r) / 5.0d);

					// Offset of the arc ends so the round end dots keep clear of each other
					var chord = strokeWidth + capVisualHalf;
					var drawnSweep = arcAngle / 2;
					// asin(chord / 2r) is the half-angle of a chord of that length. Any excess over
					// half the gap becomes a circle fraction (divided by 2pi) that both ends move
					// inward. min(..., 1) keeps asin in its domain. A wide gap gives 0.
					var creep = (Math.max(0.0d, Math.asin(Math.min(chord / (2 * r), 1.0d)) - drawnSweep) / 6.283185307179586d);
					// Example at 1 px per dp: image 112, r 48, progress 0.99. The gap is 0.0628
					// rad, an arc of 3.02 px, so cap 0.60 and chord 16.6. asin(0.173) = 0.174,
					// minus half the gap (0.031), gives 0.142 rad, or 0.0227 of a circle. The ends
					// land at 0.0227 and 0.9673. At progress 0.5 the asin stays below half the
					// gap, so creep is 0.
					var visualStart = (float) creep;

					var visualEnd = clamped - visualStart;

					var cx = radius;
					var cy = radius;

					// start dot
					drawProgressDot(canvas, cx, cy, r, halfStroke, visualStart);

					// end dot, if sweep is non-degenerate
					if (!(visualEnd <= visualStart)) {
						drawProgressDot(canvas, cx, cy, r, halfStroke, visualEnd);

						// Null positions spread the lazily built colours evenly around the full
						// circle; rotating by -90 degrees starts them at 12 o'clock, matching
						// startAngle.
						var sweepGradient = new SweepGradient(
							rectF.centerX(),
							rectF.centerY(),
							(int[]) gradientColors.getValue(),
							null
						);

						var matrix = new Matrix();
						matrix.setRotate(-90.0f, rectF.centerX(), rectF.centerY());
						sweepGradient.setLocalMatrix(matrix);
						filledPaint.setShader(sweepGradient);

						var startAngle = -90.0f + (visualStart * 360.0f);
						var sweepAngle = (visualEnd - visualStart) * 360.0f;

						// Butt caps end the arc flat; the rounded look at each end comes from the
						// dots drawn above.
						canvas.drawArc(rectF, startAngle, sweepAngle, false, filledPaint);
					}
				}
			}

			remoteViews.setImageViewBitmap(ringViewId, bitmap);
			remoteViews.setViewVisibility(percentTextId, View.VISIBLE);

			// Uses the model progress, which updateWidget has already clamped to 0..1, so the text
			// stays within 0% to 100%.
			var percentText = BillingSupport.roundFloatToInt(widgetModel.progress * 100.0f) + "%";
			remoteViews.setTextViewText(percentTextId, percentText);
			remoteViews.setTextViewText(hostnameTextId, widgetModel.hostname);
		} else {
			remoteViews.setImageViewResource(ringViewId, R.drawable.lock);
			remoteViews.setViewVisibility(percentTextId, View.GONE);
			remoteViews.setTextViewText(hostnameTextId, context.getString(R.string.unlock));
		}

		var intent = createLaunchIntent(context, widgetModel);
		remoteViews.setOnClickPendingIntent(itemViews.containerId, intent);
	}

	/**
	 * Callers pass half the stroke as dotRadius, so the dot is as wide as the ring. Angles run
	 * clockwise from 12 o'clock.
	 */
	public static void drawProgressDot(Canvas canvas, float cx, float cy, float radius, float dotRadius, float fraction) {
		// Example: fraction 0.25 gives 0 degrees, which puts the dot at (cx + radius, cy), 3
		// o'clock.
		var angle = -90.0f + (360.0f * fraction);
		var rad = Math.toRadians(angle);
		var dotX = cx + (radius * (float) Math.cos(rad));
		var dotY = cy + (radius * (float) Math.sin(rad));

		var dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint.setStyle(Paint.Style.FILL);
		// The dot colour matches the gradient colour at that fraction.
		dotPaint.setColor(colorForProgress(fraction));
		canvas.drawCircle(dotX, dotY, dotRadius, dotPaint);
	}

	/**
	 * Builds the tap intent that opens MainActivity with a deep-link URI carrying the encoded
	 * veid, isPro and a home-widget marker.
	 */
	public static PendingIntent createLaunchIntent(Context context, WidgetModel widgetModel) {
		var veid = Uri.encode(widgetModel.veid);
		var data = Uri.parse(
			"xbangon://vps?veid=" + veid + "&isPro=" + widgetModel.isPro + "&homeWidget=true");
		var intent = new Intent(context, MainActivity.class);

		intent.setData(data);
		intent.setAction("es.antonborri.home_widget.action.LAUNCH");

		// The request code is always 0, but the data URI takes part in intent matching. Each
		// distinct veid and isPro pair therefore gets its own PendingIntent, and an equal one is
		// updated in place.
		int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
		PendingIntent pending;

		// From API 34 on, an activity options bundle built by version-specific helpers is passed
		// as well.
		if (Build.VERSION.SDK_INT < 34) {
			pending = PendingIntent.getActivity(context, 0, intent, flags);
		} else {
			var opts = ActivityOptions.makeBasic();
			if (Build.VERSION.SDK_INT >= 35) {
				ActivityOptionsHelper.allowBackgroundStart(opts);
			} else if (Build.VERSION.SDK_INT >= 34) {
				ActivityOptionsApi34.allowBackgroundStart(opts);
			}
			pending = PendingIntent.getActivity(context, 0, intent, flags, opts.toBundle());
		}

		pending.getClass();
		return pending;
	}

	// Interpolates between the colour stops in OkLab and converts back to sRGB
	public static int colorForProgress(float progress) {
		// Example: 0.4 falls in the stop range 0.35 to 0.48 with t = 0.05 / 0.13 ≈ 0.385, blending
		// labColors 1 and 2.
		var clamped = ColorMath.clamp(progress, 0.0f, 1.0f);
		var count = colorStops.length;
		for (var i = 1; i < count; i++) {
			var from = colorStops[i - 1];
			var to = colorStops[i];
			if (clamped <= to) {
				var t = ColorMath.clamp((clamped - from) / (to - from), 0.0f, 1.0f);
				var aLab = (double[]) labColors.get(i - 1);
				var bLab = (double[]) labColors.get(i);

				var lab = new double[3];
				for (var j = 0; j < 3; j++) {
					lab[j] = aLab[j] + ((bLab[j] - aLab[j]) * t);
				}

				var labL = lab[0];
				var labA = lab[1];
				var labB = lab[2];

				// Inverse of the static block: L, a, b rows to cube-rooted LMS, cubed, then the
				// linear-sRGB matrix, then sRGB encoding.
				var lCbrt = labL + (0.3963377774 * labA) + (0.2158037573 * labB);
				var mCbrt = labL + (-0.1055613458 * labA) + (-0.0638541728 * labB);
				var sCbrt = labL + (-0.0894841775 * labA) + (-1.291485548 * labB);

				var l = Math.pow(lCbrt, 3.0);
				var m = Math.pow(mCbrt, 3.0);
				var s = Math.pow(sCbrt, 3.0);

				var rLin = (4.0767416621 * l) + (-3.3077115913 * m) + (0.2309699292 * s);
				var gLin = (-1.2684380046 * l) + (2.6097574011 * m) + (-0.3413193965 * s);
				var bLin = (-0.0041960863 * l) + (-0.7034186147 * m) + (1.707614701 * s);

				return Color.rgb(
					ColorMath.linearToSrgb(rLin),
					ColorMath.linearToSrgb(gLin),
					ColorMath.linearToSrgb(bLin)
				);
			}
		}

		// Returns the last colour when no stop range matched.
		var arr = widgetColors;
		arr.getClass();
		if (arr.length == 0) {
			throw new NoSuchElementException("Array is empty.");
		}
		return arr[arr.length - 1];
	}
}
