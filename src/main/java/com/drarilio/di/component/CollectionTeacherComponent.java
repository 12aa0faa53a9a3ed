/*
 * Dagger component injecting CollectionTeacherFragment, drawing on CollectionTeacherModule and the
 * bindings exposed by AppComponent.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.CollectionTeacherModule;
import com.drarilio.mvp.contract.mine.CollectionTeacherContract;
import com.drarilio.mvp.ui.fragment.mine.CollectionTeacherFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = CollectionTeacherModule.class, dependencies = AppComponent.class)
public interface CollectionTeacherComponent {
    void inject(CollectionTeacherFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given object is bound as CollectionTeacherContract.CollectionTeacherView; it and the
         * AppComponent must both be set before build.
         */
        @BindsInstance
        CollectionTeacherComponent.Builder view(CollectionTeacherContract.CollectionTeacherView view);

        CollectionTeacherComponent.Builder appComponent(AppComponent appComponent);

        CollectionTeacherComponent build();
    }
}
