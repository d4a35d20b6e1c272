/*
 * Splits a SMIL presentation into frames. The text before the first <par becomes the head and the
 * text after the last </par> becomes the tail. Jsoup parses every par element into a frame, which
 * holds each multimedia pack whose file name equals a src attribute inside that par.
 */
package com.calrito.multichannel.mms;

import com.calrito.multichannel.userinterface.pack.entity.MmsMultiMediaPack;
import com.calrito.multichannel.userinterface.pack.entity.PackInfo;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MmsBuilder {
	final static Logger log = LoggerFactory.getLogger(MmsBuilder.class);
	public MmsBuilder() {
	}

	public Mms buildMms(PackInfo mmsPack) {
		Mms result = new Mms();
		String smil = mmsPack.content;
		String smilHead = "";
		String smilTail = "";
		String frameStartStr = "<par";
		String frameEndStr = "</par>";
		int index = 0;
		index = smil.indexOf(frameStartStr);
		if (index > 0)
			smilHead = smil.substring(0, index);
		index = smil.lastIndexOf(frameEndStr);
		if (index > 0)
			smilTail = smil.substring(index + frameEndStr.length());
		result.setSmilHead(smilHead);
		result.setSmilTail(smilTail);
		result.setSmil(smil);
		// 解析出 每一帧
		Document doc = Jsoup.parse(smil);
		Elements pars = doc.getElementsByTag("par");
		for (Element par : pars) {
			MmsFrame frame = new MmsFrame();
			// Rebuilds the par markup from its attributes and inner HTML, e.g. <par
			// dur="5s">...</par>.
			String frameSmil = "<par" + par.attributes() + ">" + par.html() + "</par>";
			frame.setSmil(frameSmil);
			// getAllElements includes the par itself. A pack that matches several elements is
			// added once per match.
			Elements els = par.getAllElements();
			for (Element body : els) {
				String s = body.attr("src");
				for (int i = 0; i < mmsPack.multiMediaList.size(); i++) {
					MmsMultiMediaPack pack = mmsPack.multiMediaList.get(i);
					if (pack.fileName.equals(s))
						frame.addMedia(pack);
				}
			}
			result.addFrame(frame);
		}
		return result;
	}

}
