/*
 * Runs the client initializer as Fabric would, then builds a section storage config whose storage
 * is a compression adaptor with no delegate. It hands that config to the mixin's private static
 * handler through reflection, wrapped as the return value of a callback. It then prints the
 * adaptor's delegate.
 */
package com.fennotra.poxyfabric;

import com.fennotra.poxyfabric.mixin.StorageConfigUtilMixin;
import me.cortex.voxy.common.config.section.SectionSerializationStorage;
import me.cortex.voxy.common.config.storage.other.CompressionStorageAdaptor;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Does the host's part, as Fabric Loader, Voxy and Mixin would.
public final class Example {
    public static void main(String[] args) throws Exception {
        new PoxyFabric().onInitializeClient();
        var config = new SectionSerializationStorage.Config();
        var adaptor = new CompressionStorageAdaptor.Config();
        config.storage = adaptor;
        // The handler is looked up by name and then made accessible because it is not public;
        // invoking it with a null target only works because it is static.
        var handler = StorageConfigUtilMixin.class.getDeclaredMethod("poxyUseLmdb", CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // The config is passed as the callback's return value, so the handler sees it as the
        // result of createDefaultSerializer; false makes the callback non-cancellable.
        handler.invoke(null, new CallbackInfoReturnable<>("createDefaultSerializer", false, config));
        System.out.println("delegate: " + adaptor.delegate);
    }
}
