/*
 * Callbacks for scroll start and finish and for handle grab and release.
 */
package com.evbelix.api.countryCodePickerLibrary.viewprovider;

public interface ViewBehavior {
     void onScrollStarted();

     void onScrollFinished();

     void onHandleGrabbed();

     void onHandleReleased();
}
