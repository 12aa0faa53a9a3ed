/*
 * Binds the CollectionTeacherContract.CollectionTeacherModel interface to the
 * CollectionTeacherModel class, which Dagger must be able to construct.
 */
package com.drarilio.di.module;

import com.drarilio.mvp.contract.mine.CollectionTeacherContract;
import com.drarilio.mvp.model.mine.CollectionTeacherModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionTeacherModule {
    @Binds
    abstract CollectionTeacherContract.CollectionTeacherModel bindCollectionTeacherModel(CollectionTeacherModel model);
}
