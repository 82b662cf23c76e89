// Stand-in for Google Play services' tasks OnFailureListener (device service, not here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
