/*
 * Page view type that declares nothing beyond what PageView provides.
 */
package view;

import com.selvotor.commonbase.mvp.PageView;

public interface LoginView extends PageView {
}
