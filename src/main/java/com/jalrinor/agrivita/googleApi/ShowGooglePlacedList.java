/*
 * Callbacks LocationActivity implements for place-search results; print defaults to doing nothing.
 */
package com.jalrinor.agrivita.googleApi;

public interface ShowGooglePlacedList {

    void showPlacesList();
    void noResultsFound();
    void getSelectedPlaceDetails(AutoCompleteDetail autoCompleteDetail);
    default void print(){

    }
}
