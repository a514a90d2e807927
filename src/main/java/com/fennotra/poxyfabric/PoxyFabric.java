/*
 * Client entry point that logs whether Voxy's Android patches apply; the same Android check also
 * gates the storage mixin.
 */
package com.fennotra.poxyfabric;

import java.io.File;

import net.fabricmc.api.ClientModInitializer;

public final class PoxyFabric implements ClientModInitializer {
    public static final String MOD_ID = "poxy-fabric";

    /**
     * True only when the 64-bit libandroid.so exists; any error from the file check yields false.
     */
    public static boolean isAndroid() {
        try {
            return new File("/system/lib64/libandroid.so").exists();
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public void onInitializeClient() {
        if (isAndroid()) {
            System.out.println("[poxy-fabric] Android detected; Voxy libc/LMDB patches active.");
        } else {
            System.out.println("[poxy-fabric] Non-Android platform; Voxy patches are inert.");
        }
    }
}
