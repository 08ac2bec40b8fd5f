/*
 * Loads one company's configuration over the network, keyed by company number. The base
 * ItemByIdNetworkLoader calls createCall to get the Retrofit call and convert to turn the response
 * into a Configuration. HTTP error codes and thrown errors become display text through adapters
 * that are built lazily from the context.
 */
package com.velralin.modules.configuration;

import android.content.Context;

import com.velralin.common.AndroidLazy;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.loader.ItemByIdNetworkLoader;
import com.velralin.modules.configuration.data.Configuration;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.ConfigurationResponse;

import retrofit2.Call;

/**
 * <p>Loader for company configuration</p>
 */
public class ConfigurationLoader extends ItemByIdNetworkLoader<Configuration, AppApiService, ConfigurationResponse, String> {

    public ConfigurationLoader(Context context) {
        // Uses the shared API service from AppApiServiceHolder, and the entity-details mapping for
        // HTTP error codes.
        super(AppApiServiceHolder.getApiService(),
                new AndroidLazy<>(context, EntityDetailsHttpCodeDisplayMapper::new),
                new AndroidLazy<>(context, DefaultThrowableDisplayAdapter::new));
    }

    @Override
    protected Call<ConfigurationResponse> createCall(String companyNo) {
        return getApiService().getConfiguration(companyNo);
    }

    @Override
    protected Configuration convert(ConfigurationResponse configurationResponse) {
        // All field mapping, including the choice of project title, happens in
        // Configuration.fromResponse.
        return Configuration.fromResponse(configurationResponse);
    }
}
