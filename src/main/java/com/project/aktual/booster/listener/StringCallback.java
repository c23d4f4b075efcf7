/*
 * Single-method callback that receives a text value as a String.
 */
package com.project.aktual.booster.listener;

public interface StringCallback {
    void onTextChanged(String value);
}
