/*
 * Holds an immutable snapshot of one widget slot, built by HomeWidgetProvider.updateWidget and
 * read when drawing the ring, the details and the launch intent. Equality and hashing cover all
 * seven fields.
 */
package app.widget2;

import app.work.HashUtils;

import runtime.Preconditions;

public final class WidgetModel {
	public final boolean isPro;
	public final String veid;
	/**
	 * updateWidget clamps this to 0..1 for data-backed slots; placeholders use 0.
	 */
	public final float progress;
	/**
	 * Holds the display name: the trimmed hostname, the veid or the app name.
	 */
	public final String hostname;
	/**
	 * The byte counts and reset time are null when the server JSON lacked a usable value; the
	 * details then show a dash or an unavailable message.
	 */
	public final Double usedBytes;
	public final Double remainingBytes;
	public final Long resetAtMillis;

	/**
	 * veid must be non-null; placeholders pass an empty string.
	 */
	public WidgetModel(boolean isPro, String veid, float progress, String hostname, Double usedData, Double remainingData, Long resetAtMillis) {
		veid.getClass();
		this.isPro = isPro;
		this.veid = veid;
		this.progress = progress;
		this.hostname = hostname;
		this.usedBytes = usedData;
		this.remainingBytes = remainingData;
		this.resetAtMillis = resetAtMillis;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WidgetModel other)) return false;
		return this.isPro == other.isPro
			&& Preconditions.areEqual(this.veid, other.veid)
			&& Float.compare(this.progress, other.progress) == 0
			&& this.hostname.equals(other.hostname)
			&& Preconditions.areEqual(this.usedBytes, other.usedBytes)
			&& Preconditions.areEqual(this.remainingBytes, other.remainingBytes)
			&& Preconditions.areEqual(this.resetAtMillis, other.resetAtMillis);
	}

	@Override
	public final int hashCode() {
		// Multiplies by 31 between fields in the same order that equals compares them, so equal
		// models hash alike.
		int result = Boolean.hashCode(this.isPro);
		result = HashUtils.combine(this.veid, result * 31, 31);
		result = (Float.hashCode(this.progress) + result) * 31;
		result = HashUtils.combine(this.hostname, result, 31);
		Double usedData = this.usedBytes;
		result = (result + (usedData == null ? 0 : usedData.hashCode())) * 31;
		Double remainingData = this.remainingBytes;
		result = (result + (remainingData == null ? 0 : remainingData.hashCode())) * 31;
		Long resetAtMillis = this.resetAtMillis;
		return result + (resetAtMillis != null ? resetAtMillis.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "WidgetModel(isPro=" + this.isPro + ", veid=" + this.veid + ", progress=" + this.progress + ", hostname=" + this.hostname + ", usedBytes=" + this.usedBytes + ", remainingBytes=" + this.remainingBytes + ", resetAtMillis=" + this.resetAtMillis + ")";
	}
}
