/*
 * Top-level dashboard payload as Gson maps it: lists of banners, regions and breaking items, plus
 * two integer values. Every field starts as null and stays null when its key is missing from the
 * JSON, so callers must check before using a list or unboxing an Integer.
 */
package com.lorrevik.news.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashboardData {

    /**
     * Gson matches keys exactly, so the JSON must use capitalised "Banner" and "Regions" but
     * lowercase "breaking".
     */
    @SerializedName("Banner")
    @Expose
    private List<BannerNews> banner = null;
    @SerializedName("Regions")
    @Expose
    private List<RegionNews> regions = null;
    @SerializedName("breaking")
    @Expose
    private List<BreakingNews> breaking = null;
    @SerializedName("version")
    @Expose
    private Integer version = null;
    @SerializedName("election")
    @Expose
    private Integer election = null;

    public List<BannerNews> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerNews> banner) {
        this.banner = banner;
    }

    public List<RegionNews> getRegions() {
        return regions;
    }

    public void setRegions(List<RegionNews> regions) {
        this.regions = regions;
    }

    public List<BreakingNews> getBreaking() {
        return breaking;
    }

    public void setBreaking(List<BreakingNews> breaking) {
        this.breaking = breaking;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getElection() {
        return election;
    }

    public void setElection(Integer election) {
        this.election = election;
    }
}
