/*
 * Groups the container, ring, percent and hostname view ids of one widget item into a value
 * object. first and second are the two preset groups. equals, hashCode and toString each use all
 * four ids.
 */
package app.widget2;

import dev.oio.xbangon.R;

import app.work.HashUtils;

/**
 * View ids for one item of the two-item VPS widget.
 */
public final class ItemViews {
    public final int containerId;
    public final int ringId;
    public final int percentId;
    public final int hostnameId;

    public ItemViews(int containerId, int ringId, int percentId, int hostnameId) {
        this.containerId = containerId;
        this.ringId = ringId;
        this.percentId = percentId;
        this.hostnameId = hostnameId;
    }

    /**
     * Shared constants, so every caller uses the same view ids for the first and second item.
     */
    public static final ItemViews first = new ItemViews(
        R.id.first_item, R.id.first_ring, R.id.first_percent, R.id.first_hostname);

    public static final ItemViews second = new ItemViews(
        R.id.second_item, R.id.second_ring, R.id.second_percent, R.id.second_hostname);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemViews)) {
            return false;
        }
        ItemViews other = (ItemViews) o;
        if (containerId != other.containerId) {
            return false;
        }
        if (ringId != other.ringId) {
            return false;
        }
        if (percentId != other.percentId) {
            return false;
        }
        return hostnameId == other.hostnameId;
    }

    @Override
    public final int hashCode() {
        // Starts from containerId times 31, feeds ringId and percentId through HashUtils.combine
        // with 31, and adds hostnameId last without scaling. The ids are used in field order, so
        // objects that are equal by equals get the same hash.
        int hash = Integer.hashCode(containerId) * 31;
        int withRing = HashUtils.combine(ringId, hash, 31);
        int withPercent = HashUtils.combine(percentId, withRing, 31);
        return Integer.hashCode(hostnameId) + withPercent;
    }

    @Override
    public final String toString() {
        return "ItemViews(containerId=" + containerId + ", ringId=" + ringId + ", percentId=" + percentId
                + ", hostnameId=" + hostnameId + ")";
    }
}
