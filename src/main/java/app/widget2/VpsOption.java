/*
 * Pairs a server veid with its display label as an immutable value compared on both fields.
 */
package app.widget2;

/**
 * equals and hashCode throw if either field is null.
 */
public final class VpsOption {
	public final String veid;
	public final String label;

	public VpsOption(String veid, String label) {
		this.veid = veid;
		this.label = label;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof VpsOption other)) return false;
		return this.veid.equals(other.veid) && this.label.equals(other.label);
	}

	@Override
	public final int hashCode() {
		// Adds veid times 31 to the label hash, covering the same two fields that equals compares.
		return this.label.hashCode() + (this.veid.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "VpsOption(veid=" + this.veid + ", label=" + this.label + ")";
	}
}
