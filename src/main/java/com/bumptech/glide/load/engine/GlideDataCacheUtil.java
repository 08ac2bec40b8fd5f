package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;

import java.io.InputStream;

/**
 * GlideDataCacheUtil provides public util functions to create the Data cache Key for a url
 * and a DiskCache.Writer for an InputStream.
 */
public class GlideDataCacheUtil {
    /**
     * Pairs the URL with an empty signature, so it only matches source data cached under that URL
     * without a signature.
     */
    public static Key createKey(String url){
        return new DataCacheKey(new GlideUrl(url), EmptySignature.obtain());
    }

    /**
     * Passes fresh, empty Options, so the encoder always sees default option values.
     */
    public static DiskCache.Writer createWriter(InputStream is, Encoder<InputStream> encoder){
        return new DataCacheWriter<>(encoder, is, new Options());
    }
}
