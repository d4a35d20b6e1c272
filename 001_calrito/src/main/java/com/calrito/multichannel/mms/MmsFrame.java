/*
 * Holds one MMS frame: its SMIL fragment and its attached packs. contentLength is kept as the
 * running sum of the added packs' contentLength.
 */
package com.calrito.multichannel.mms;

import com.calrito.multichannel.userinterface.pack.entity.MmsMultiMediaPack;

import java.util.ArrayList;
import java.util.List;

public class MmsFrame {
	private static final long serialVersionUID = 3629757625689635442L;
	private int contentLength = 0;
	private String smil = "";
	private List<MmsMultiMediaPack> multiMediaList = new ArrayList<MmsMultiMediaPack>();

	public MmsFrame() {
	}

	public void setSmil(String smil) {
		this.smil = smil;
	}

	public String getSmil() {
		return this.smil;
	}

	public int getContentLength() {
		return this.contentLength;
	}

	/**
	 * contentLength matches the list's sum only if media is added here and not through the list
	 * from getMediaList.
	 */
	public void addMedia(MmsMultiMediaPack mp) {
		multiMediaList.add(mp);
		contentLength = contentLength + mp.contentLength;
	}

	public List<MmsMultiMediaPack> getMediaList() {
		return this.multiMediaList;
	}
}
