// Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places:places).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
