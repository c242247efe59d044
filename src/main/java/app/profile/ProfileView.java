/*
 * Declares what a profile page view shows: address, avatar URL, nickname, a balance and integral
 * pair, the whole profile bean, or an empty state.
 */
package app.profile;

import com.wellerix.goSmart.api.gateway.response.ProfileBean;
import com.selvotor.commonbase.mvp.PageView;

public interface ProfileView extends PageView {
    void showAddress(String address);

    void showAvatar(String avatarUrl);

    void showNickname(String nickname);

    void showEmpty();

    void showPair(String balance, String integral);

    void showProfile(ProfileBean user);
}
