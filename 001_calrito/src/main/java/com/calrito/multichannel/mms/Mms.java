package com.calrito.multichannel.mms;

import java.util.ArrayList;
import java.util.List;

/**
 * An MMS split by MmsBuilder: the whole SMIL, the part before the first par, the part after the
 * last par, and one MmsFrame per par.
 */
public class Mms {
	/**
	 * Fields start as empty strings and an empty list, never null, so an MMS with no head or tail
	 * still returns "".
	 */
	private String smil = "";
	private String smilHead = "";
	private String smilTail = "";
	private List<MmsFrame> frameList = new ArrayList<MmsFrame>();

	public Mms() {
	}

	public void setSmil(String smil) {
		this.smil = smil;
	}

	public String getSmil() {
		return this.smil;
	}

	public void setSmilHead(String smilHead) {
		this.smilHead = smilHead;
	}

	public String getSmilHead() {
		return this.smilHead;
	}

	public void setSmilTail(String smilTail) {
		this.smilTail = smilTail;
	}

	public String getSmilTail() {
		return this.smilTail;
	}

	public void addFrame(MmsFrame frame) {
		frameList.add(frame);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<MmsFrame> getFrameList() {
		return this.frameList;
	}
}
