/*
 * Keeps a one-element array holding the reflection reference to a dataStore property that takes a
 * Context and yields a DataStore, for use by property delegation.
 */
package app.glance.widget;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlanceWidgetManagerCompanion {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(GlanceWidgetManagerCompanion.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
}
