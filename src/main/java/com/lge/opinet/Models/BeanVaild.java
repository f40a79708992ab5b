/*
 * Wraps a single string, result, reached only through getTit and setTit.
 */
package com.lge.opinet.Models;

import java.io.Serializable;

public class BeanVaild implements Serializable {

    public String getTit() {
        return result;
    }

    public void setTit(String result) {
        this.result = result;
    }

    String result;
}
