/*
 * Mutable result holder starting as NO_CONNECTION, with empty texts and both minimums at
 * Integer.MAX_VALUE.
 */
package com.project.aktual.booster.utils;

public class ConnectionStatus {
    public String status = "NO_CONNECTION";
    public String message = "";
    public String detail = "";
    public int  minValue = Integer.MAX_VALUE;
    public int  minLatency = Integer.MAX_VALUE;

    public ConnectionStatus() {
    }
}
