/*
 * Dagger component that injects HomewokOneFragment, using HomewokOneModule plus what AppComponent
 * exposes.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.HomewokOneModule;
import com.drarilio.mvp.contract.mine.HomeworkOneContract;
import com.drarilio.mvp.ui.fragment.mine.HomewokOneFragment;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = HomewokOneModule.class, dependencies = AppComponent.class)
public interface HomewokOneComponent {
    void inject(HomewokOneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the HomeworkOneContract.HomeworkOneView binding; both it and
         * the AppComponent must be set before build.
         */
        @BindsInstance
        HomewokOneComponent.Builder view(HomeworkOneContract.HomeworkOneView view);

        HomewokOneComponent.Builder appComponent(AppComponent appComponent);

        HomewokOneComponent build();
    }
}
