/*
 * On Android, changes the default serializer config that Voxy's StorageConfigUtil builds so its
 * compression adaptor wraps an LMDB backend instead of the default storage; elsewhere, or when the
 * storage is not a compression adaptor, the config passes through unchanged.
 */
package com.fennotra.poxyfabric.mixin;

import com.fennotra.poxyfabric.PoxyFabric;
import me.cortex.voxy.common.config.section.SectionSerializationStorage;
import me.cortex.voxy.common.config.storage.lmdb.LMDBStorageBackend;
import me.cortex.voxy.common.config.storage.other.CompressionStorageAdaptor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "me.cortex.voxy.common.StorageConfigUtil")
public final class StorageConfigUtilMixin {
    /**
     * TAIL runs after the config is built, so the callback changes the returned object in place
     * without replacing it.
     */
    @Inject(method = "createDefaultSerializer", at = @At("TAIL"))
    private static void poxyUseLmdb(
            CallbackInfoReturnable<SectionSerializationStorage.Config> cir
    ) {
        // Keep the default compression adaptor but swap its backing storage for the LMDB backend.
        SectionSerializationStorage.Config config = cir.getReturnValue();
        if (PoxyFabric.isAndroid() && config != null && config.storage instanceof CompressionStorageAdaptor.Config) {
            ((CompressionStorageAdaptor.Config) config.storage).delegate = new LMDBStorageBackend.Config();
        }
    }
}
