package com.velralin;

import android.content.Context;

import com.velralin.network.AppApiServiceHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideDataCacheUtil;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@GlideModule
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    /**
     * Both caches are captured here when Glide builds them, so replaceCached can reach them. Each
     * stays null until Glide has run the matching setup, and replaceCached then skips that cache.
     */
    private static DiskCache sDiskCache;
    private static MemoryCache sMemoryCache;

    /**
     * Moves a file to Glide cache.
     * @param source File with downloaded image.
     * @param url URL of cached image.
     */
    public static void replaceCached(Context context, File source, String url) {
        // The key must equal the one Glide derives for the same URL, or the lookups below miss the
        // entry.
        Key key = GlideDataCacheUtil.createKey(url);

        if (sDiskCache != null) {
            File cacheFile = sDiskCache.get(key);
            if (cacheFile != null) {
                // Moving the file over the existing entry makes the next load read the new image
                // from disk.
                source.renameTo(cacheFile);
            } else {
                // Image was not cached, write into Glide cache
                try (FileInputStream fis = new FileInputStream(source)) {
                    sDiskCache.put(key, GlideDataCacheUtil.createWriter(fis,
                            Glide.get(context).getRegistry().getSourceEncoder(fis))
                    );
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The decoded copies in memory would still show the old image, so they are dropped and the
        // next request reads the refreshed disk entry. They are kept under keys of size and
        // options, which the key above never matches, so the whole memory cache is cleared.
        if (sMemoryCache != null) {
            sMemoryCache.clearMemory();
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // All configuration lives in this annotated module, so manifest-declared modules are not
        // scanned.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The factory is lazy. sDiskCache is only set once Glide first builds its disk cache. With
        // no cache directory it stays null.
        builder.setDiskCache(() -> {
            File cacheDirectory = context.getCacheDir();
            if (cacheDirectory == null) {
                return null;
            }
            sDiskCache = DiskLruCacheWrapper.create(
                    new File(cacheDirectory, "image_manager_disk_cache"),
                    DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE
            );
            return sDiskCache;
        });

        // One calculator feeds both the builder and the memory cache so their sizes agree.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        sMemoryCache = new LruResourceCache(calculator.getMemoryCacheSize());
        builder.setMemorySizeCalculator(calculator);
        builder.setMemoryCache(sMemoryCache);
    }

    @Override
    public void registerComponents(Context context, Glide glide,
                                   Registry registry) {
        // Image URLs are loaded through the app's OkHttp client instead of Glide's default network
        // stack.
        registry.replace(
                GlideUrl.class,
                InputStream.class,
                new OkHttpUrlLoader.Factory(AppApiServiceHolder.provideOkHttpClient(null))
        );
    }
}
