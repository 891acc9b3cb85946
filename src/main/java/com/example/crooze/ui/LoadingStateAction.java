/*
 * Supplies whether the map camera is currently moving. Each invoke reads
 * CameraPositionState.isMoving afresh and boxes it, and both variant branches return that same
 * read.
 */
package com.example.crooze.ui;

public final class LoadingStateAction implements kotlin.jvm.functions.Function0 {
    private final int variant;
    public final com.google.maps.android.compose.CameraPositionState source;

    public LoadingStateAction(com.google.maps.android.compose.CameraPositionState source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.source.isMoving());
            default:
                return Boolean.valueOf(this.source.isMoving());
        }
    }
}
