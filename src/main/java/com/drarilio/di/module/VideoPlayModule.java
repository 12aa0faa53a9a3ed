/*
 * Dagger module mapping VideoPlayContract.VideoPlayModel onto VideoPlayModel, used whenever a
 * component needs the interface.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.online.VideoPlayContract;
import com.drarilio.mvp.model.online.VideoPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPlayModule {
    @Binds
    abstract VideoPlayContract.VideoPlayModel bindVideoPlayModel(VideoPlayModel model);
}
