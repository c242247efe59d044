/*
 * Page callbacks that show a recommended-station response or a no-stations state.
 */
package rental.station;

import com.wellerix.goSmart.api.gateway.response.RecommendStationResponse;
import com.selvotor.commonbase.mvp.PageView;

public interface RecommendStationView extends PageView {
	void showRecommendStations(RecommendStationResponse response);

	void showNoStations();
}
