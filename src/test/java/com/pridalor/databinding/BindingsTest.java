/*
 * Inflates each listed view binding class through its generated static inflate method. It asserts
 * that the root and every public instance field (one per bound view) are non-null, catching
 * layouts and bindings that drift apart.
 */
package com.pridalor.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.pridalor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingBindsEveryViewOfItsLayout() throws Exception {
        // The app theme is wrapped around the application context so layouts that rely on theme
        // attributes or AppCompat widgets can inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Class<?>[] bindings = {LayoutArticlePopBinding.class, LayoutArticlePriceItemBinding.class,
                LayoutArticleShareModelBinding.class, LayoutArticleWebContentBinding.class,
                LayoutAuthorOtherArticleBinding.class, LayoutAuthorRecommendBinding.class, LayoutBigArticleBinding.class,
                LayoutBigdealTransferBinding.class, LayoutPridalorCoinStatsBinding.class, LayoutPridalorFollowEmptyBinding.class};
        // inflate is static, so it is looked up by reflection and invoked with a null receiver and
        // a null parent. Any exception from bind() surfaces wrapped in an
        // InvocationTargetException and fails the test.
        for (Class<?> type : bindings) {
            // bind() throws when a view is missing or of another type than the binding's.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, null, false);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            for (Field field : type.getFields()) {
                // Static fields are skipped because they belong to the class, not to the inflated
                // instance.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
