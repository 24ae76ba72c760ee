/*
 * Holds the JPush message permission name as a compile-time string constant.
 */
package com.evvatec.mvpart.youmi;

public final class Manifest
{
    public static final class permission
    {
        public static final String JPUSH_MESSAGE = "com.evvatec.mvpart.youmi.permission.JPUSH_MESSAGE";
    };
}
