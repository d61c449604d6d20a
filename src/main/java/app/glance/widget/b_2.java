package app.glance.widget;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class b_2 {
    public static final KProperty[] a = {Reflection.property1(new PropertyReference1Impl(b_2.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
}
