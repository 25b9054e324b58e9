package com.privetix.player.live.core;

/**
 * Which classroom to join and in which role. The class id is both the IM group id and the TRTC
 * room id.
 */
public class TICClassroomOption {
    public int classId = -1;
    public int roleType;
}
