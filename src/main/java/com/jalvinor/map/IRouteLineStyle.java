package com.jalvinor.map;

/** How an IRoutePlanSearch draws its route: line colour and width, start and end marker icons. */
public interface IRouteLineStyle {
    int getLineColor();

    float getLineWidth();

    int getStartMarkerResoucre();

    int getTerminalMarkerResource();
}
