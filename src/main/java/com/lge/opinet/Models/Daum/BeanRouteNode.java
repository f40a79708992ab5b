/*
 * Describes one node of a route: route info, name, rotation, guide code and an x/y position, plus
 * an optional RoadView. The RoadView holds a file name, panoid, its own x/y and a pan value. The
 * node's x/y and the RoadView's x/y are separate fields, and roadview stays null until setRoadview
 * is called.
 */
package com.lge.opinet.Models.Daum;

import java.io.Serializable;

/**
 * 경로 node 정보 bean
 */
public class BeanRouteNode implements Serializable{

    String routeinfo;
    String name;
    String rotation;
    RoadView roadview;
    /**
     * Primitive doubles, so an unset position reads as 0.0, not null.
     */
    double x = 0.0;
    double y = 0.0;
    String guidecode;


    public String getGuidecode() {
        return guidecode;
    }

    public String getName() {
        return name;
    }

    public RoadView getRoadview() {
        return roadview;
    }

    public String getRotation() {
        return rotation;
    }

    public String getRouteinfo() {
        return routeinfo;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setGuidecode(String guidecode) {
        this.guidecode = guidecode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoadview(RoadView roadview) {
        this.roadview = roadview;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public void setRouteinfo(String routeinfo) {
        this.routeinfo = routeinfo;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * A non-static inner class, so each RoadView needs an enclosing BeanRouteNode to be created
     * (node.new RoadView()) and holds a reference to it. Serializing a RoadView therefore also
     * writes that node.
     */
    public class RoadView implements Serializable {

        String filename;
        /**
         * Every double field here defaults to 0.0 until its setter runs.
         */
        double panoid = 0.0;
        double x = 0.0;
        double y = 0.0;
        double pan = 0.0;

        public String getFilename() {
            return filename;
        }

        public double getPan() {
            return pan;
        }

        public double getPanoid() {
            return panoid;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setPan(double pan) {
            this.pan = pan;
        }

        public void setPanoid(double panoid) {
            this.panoid = panoid;
        }

        public void setX(double x) {
            this.x = x;
        }

        public void setY(double y) {
            this.y = y;
        }
    }
}
