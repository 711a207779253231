package com.ralrerel.hcdebug.model;

import com.lormenia.portalapp.nps.model.NpsDataModel;

/**
 * Data of the NPS booth reply (/appmgrService 18003, booth 10002): the survey to show.
 */
public class Nps {
    private NpsDataModel nps;

    public NpsDataModel getNps() {
        return nps;
    }
}
