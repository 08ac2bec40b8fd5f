// Stand-in for CropIwa's ConfigChangeListener (com.steelkiwi:cropiwa, not served): told when a
// config's apply() is called.
package com.steelkiwi.cropiwa.config;

public interface ConfigChangeListener {
    void onConfigChanged();
}
