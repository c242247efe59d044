/*
 * Builds hard-coded home-screen data: a fixed banner list, two ordered icon lists taken from
 * FeatureIconModel, and mock promotion, rent-advert and car responses. The promotion and car
 * builders draw from a new Random on every call, so repeated calls can return different shapes.
 * Each method builds and returns a new object or list on every call.
 */
package com.wellerix.goSmart.model.banner;

import com.wellerix.goSmart.api.gateway.response.PromotionAdvResponse;
import com.wellerix.goSmart.api.gateway.response.PromotionCarModel;
import com.wellerix.goSmart.api.gateway.response.RentAdvResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import kotlin.collections.CollectionsKt;

public final class HomeModelKt {

/**
 * Returns six Banner entries numbered 1 to 6, each built from an int, its matching string and two
 * URLs, in the order shown.
 */
public static final ArrayList<Banner> getMockBanners() {
    return CollectionsKt.arrayListOf(new Banner[]{
            new Banner(1, "1", "https://media.rentco.example/ImgAdmin/Banner/20200924175632.jpg", "https://www.rentco.example/news_page/549"),
            new Banner(2, "2", "https://media.rentco.example/ImgAdmin/News/mobile/20171107142419.jpg", "https://www.rentco.example/rebate_page/393"),
            new Banner(3, "3", "https://media.rentco.example/ImgAdmin/News/mobile/20171214100126.jpg", "https://www.rentco.example/rebate_page/400"),
            new Banner(4, "4", "https://media.rentco.example/ImgAdmin/News/mobile/005-%E8%A1%8C%E5%8B%95%E9%96%80%E5%B8%82.jpg", "https://www.rentco.example/rebate_page/324"),
            new Banner(5, "5", "https://media.rentco.example/ImgAdmin/News/mobile/20201019093726.jpg", "https://www.rentco.example/rebate_page/559"),
            new Banner(6, "6", "https://media.rentco.example/ImgAdmin/News/mobile/20201007094450.jpg", "https://www.rentco.example/rebate_page/558"),
    });
}

/**
 * Five icons, returned in the order listed here.
 */
public static final ArrayList<FeatureIcon> getDefaultBannerIcons() {
    return CollectionsKt.arrayListOf(new FeatureIcon[]{
            FeatureIconModel.CarSharing.getFeatureIcon(),
            FeatureIconModel.BusinessGo.getFeatureIcon(),
            FeatureIconModel.AirGo.getFeatureIcon(),
            FeatureIconModel.TripGo.getFeatureIcon(),
            FeatureIconModel.LongTermCare.getFeatureIcon()});
}

/**
 * Eight icons; CarSharing also appears in the banner icon list above.
 */
public static final ArrayList<FeatureIcon> getDefaultFeatureIcons() {
    return CollectionsKt.arrayListOf(new FeatureIcon[]{
            FeatureIconModel.Rental.getFeatureIcon(),
            FeatureIconModel.CarSharing.getFeatureIcon(),
            FeatureIconModel.Leasing.getFeatureIcon(),
            FeatureIconModel.CarSubscription.getFeatureIcon(),
            FeatureIconModel.UsedCar.getFeatureIcon(),
            FeatureIconModel.WeMo.getFeatureIcon(),
            FeatureIconModel.DesignatedDriving.getFeatureIcon(),
            FeatureIconModel.SmartTaxi.getFeatureIcon()
    });
}

public static final PromotionAdvResponse getMockPromotionAdv() {
    // nextInt(3) yields 0, 1 or 2 with equal chance, and each value picks one of three promotion
    // shapes.
    int rng = (new Random()).nextInt(3);
    PromotionAdvResponse promotion = null;
    if (rng != 0) {
        // With rng 1 the first two arguments are null and the last four are filled; with rng 2 all
        // six arguments are null.
        promotion = rng == 1 ? new PromotionAdvResponse(null, null, "https://media.rentco.example/ImgAdmin/Car/20180201095015.png", "https://www.rentco.example/", "https://media.rentco.example/ImgAdmin/Car/20140516131841.png", "https://www.rentco.example/") : new PromotionAdvResponse(null, null, null, null, null, null);
    } else {
        // With rng 0 all six arguments are filled.
        promotion = new PromotionAdvResponse("https://media.rentco.example/ImgAdmin/Car/20150603084552.png", "https://www.youtube.com/watch?v=VYLKBilgID4", "https://media.rentco.example/ImgAdmin/Car/20180201095015.png", "https://www.rentco.example/", "https://media.rentco.example/ImgAdmin/Car/20140516131841.png", "https://www.rentco.example/");
    }

    return promotion;
}

public static final RentAdvResponse getMockRentAdv() {
    // A single rent advert whose first argument is the boxed integer 1.
    return new RentAdvResponse(Integer.valueOf(1), "https://media.rentco.example/ImgAdmin/Car/20180201095015.png", "https://www.rentco.example/");
}

public static final ArrayList<PromotionCarModel> getMockCar() {
        // Five candidate cars with string ids 100 to 104 and a last argument running 0 to 4.
        ArrayList list = CollectionsKt.arrayListOf(new PromotionCarModel[]{
                new PromotionCarModel("100", 1, "三菱-COLT PLUS 1.5", "https://media.rentco.example/ImgAdmin/Car/20131009140448.png", "A-魅力都會小型車", 0),
                new PromotionCarModel("101", 1, "豐田-YARIS 1.5", "https://media.rentco.example/ImgAdmin/Car/20150603084552.png", "A-魅力都會小型車", 1),
                new PromotionCarModel("102", 1, "豐田-NEW VIOS 1.5", "https://media.rentco.example/ImgAdmin/Car/20140604174750.png", "A-魅力都會小型車", 2),
                new PromotionCarModel("103", 1, "福特-ESCORT 1.5L", "https://media.rentco.example/ImgAdmin/Car/20180201095015.png", "A-魅力都會小型車", 3),
                new PromotionCarModel("104", 1, "日產-NEW LIVINA 1.6", "https://media.rentco.example/ImgAdmin/Car/20140616174514.png", "A-魅力都會小型車", 4)
        });
        // nextInt(5) gives 0 to 4, so the result holds the first rng cars and never all five; for
        // example, rng 3 returns cars 100, 101 and 102, and rng 0 returns an empty list.
        int rng = (new Random()).nextInt(5);
        Collection result = new ArrayList();

        for(int i = 0; i < rng; ++i) {
            Object item = list.get(i);
            result.add(item);
        }

        // The cast holds because result was created as an ArrayList.
        return (ArrayList)result;
}
}
