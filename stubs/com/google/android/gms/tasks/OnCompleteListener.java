// Stands in for Play services Tasks' OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(app.util.Task task);
}
