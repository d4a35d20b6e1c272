/*
 * Checks how MmsBuilder splits a SMIL document into head, tail and per-par frames, and how it sums
 * each frame's media lengths.
 */
package com.calrito.multichannel.mms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrito.multichannel.userinterface.pack.entity.MmsMultiMediaPack;
import com.calrito.multichannel.userinterface.pack.entity.PackInfo;

import java.util.ArrayList;

import org.junit.Test;

public class MmsBuilderTest {

	/**
	 * Only fileName and contentLength are filled in, which is all the frame matching reads in
	 * these tests.
	 */
	private static MmsMultiMediaPack media(String fileName, int length) {
		MmsMultiMediaPack pack = new MmsMultiMediaPack();
		pack.fileName = fileName;
		pack.contentLength = length;
		return pack;
	}

	@Test
	public void smilIsSplitIntoFramesWithTheirMedia() {
		PackInfo pack = new PackInfo();
		pack.content = "<smil><head><layout/></head><body>"
				+ "<par dur=\"5s\"><img src=\"a.jpg\"/><text src=\"a.txt\"/></par>"
				+ "<par dur=\"3s\"><text src=\"b.txt\"/></par>"
				+ "</body></smil>";
		pack.multiMediaList = new ArrayList<MmsMultiMediaPack>();
		pack.multiMediaList.add(media("a.jpg", 1200));
		pack.multiMediaList.add(media("a.txt", 800));
		pack.multiMediaList.add(media("b.txt", 300));
		// unused.gif is named by no par, so it joins no frame.
		pack.multiMediaList.add(media("unused.gif", 50));

		Mms mms = new MmsBuilder().buildMms(pack);
		assertEquals(pack.content, mms.getSmil());
		// The head is everything before the first par and the tail everything after the last
		// closing par.
		assertEquals("<smil><head><layout/></head><body>", mms.getSmilHead());
		assertEquals("</body></smil>", mms.getSmilTail());
		assertEquals(2, mms.getFrameList().size());

		MmsFrame first = mms.getFrameList().get(0);
		assertEquals(2, first.getMediaList().size());
		// The first frame's length is the sum of its media: a.jpg 1200 + a.txt 800 = 2000.
		assertEquals(2000, first.getContentLength());
		assertTrue(first.getSmil(), first.getSmil().startsWith("<par dur=\"5s\">"));
		MmsFrame second = mms.getFrameList().get(1);
		assertEquals("b.txt", second.getMediaList().get(0).fileName);
		assertEquals(300, second.getContentLength());
	}

	@Test
	public void smilStartingWithAFrameHasNoHead() {
		PackInfo pack = new PackInfo();
		pack.content = "<par><text src=\"t.txt\"/></par>";
		pack.multiMediaList = new ArrayList<MmsMultiMediaPack>();
		Mms mms = new MmsBuilder().buildMms(pack);
		assertEquals("", mms.getSmilHead());
		assertEquals("", mms.getSmilTail());
		assertEquals(0, mms.getFrameList().get(0).getContentLength());
	}
}
