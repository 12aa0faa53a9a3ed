/*
 * Dagger graph for PrincipalActivity: chain view and appComponent on the builder, call build, then
 * inject the activity to fill its @Inject fields from PrincipalModule.
 */
package com.drarilio.di.component;

import com.jess.arms.di.component.AppComponent;
import com.drarilio.di.module.PrincipalModule;
import com.drarilio.mvp.contract.mine.PrincipalContract;
import com.drarilio.mvp.ui.activity.mine.PrincipalActivity;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = PrincipalModule.class, dependencies = AppComponent.class)
public interface PrincipalComponent {
    void inject(PrincipalActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        PrincipalComponent.Builder view(PrincipalContract.PrincipalView view);

        /**
         * Required component dependency; skipping it makes build fail.
         */
        PrincipalComponent.Builder appComponent(AppComponent appComponent);

        PrincipalComponent build();
    }
}
