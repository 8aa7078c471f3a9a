package com.cyrabex.auction.socket.codec;

import com.cyrabex.auction.packet.ProtocolDef;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * Same framing as AuctionRequestDecoder. The body is aucNo(2), entryNo(4), gb, price(4),
 * nextEntryNo(4), then optional UTF-8 text, so it is at least 15 bytes.
 */
public class AuctionResponseDecoder extends CumulativeProtocolDecoder {

	@Override
	public boolean doDecode(IoSession session, IoBuffer buffer, ProtocolDecoderOutput output) throws Exception {
		int pos = buffer.position();
		if (buffer.remaining() > 4) {

			// 시작 1바이트
			if (buffer.get() != ProtocolDef.STX) {
				// The bad byte is dropped and decoding goes on with the bytes after it.
				return true;
			}

			// 명령어 1바이트
			byte cmd = buffer.get();

			// 바디 길이 2바이트(body는 여기서부터 etx 바로전까지)
			short bodyLen = buffer.getShort();
			// aucNo, entryNo, gb, 가격, 다음 회원번호 15바이트는 반드시 있어야 함
			if (bodyLen < 15) {
				// The header is dropped and decoding goes on after it.
				return true;
			}
			// body 뒤에 etx, checksum, endmark 3바이트
			if (buffer.remaining() < bodyLen + 3) {
				// Rewinds so the frame is retried once more bytes arrive.
				buffer.position(pos);
				return false;
			}
			
			// 패킷의 aucNo 자리 2바이트
			int aucNo = buffer.getUnsignedShort();
			// 패킷의 entryNo 자리 4바이트
			byte[] temp = new byte[4];
			buffer.get(temp);
			String entryNo = new String(temp);
			// gb분류 1바이트
			byte gb = buffer.get();
			// 가격 4바이트
			int price = buffer.getInt();
			// 다음 입찰 회원 번호 4바이트
			buffer.get(temp);
			String nextId = new String(temp);
			String msg = "";
			// Bytes past the 15 fixed ones are the message. Otherwise msg stays empty, not null.
			if (bodyLen > 15) {
				byte[] szbuf = new byte[bodyLen - 15];
				buffer.get(szbuf);
				msg = new String(szbuf, Charset.forName("UTF-8"));
			}

			// etx 1바이트
			byte etx = buffer.get();
			// checksum 1바이트
			buffer.get();
			// endmark
			byte endMark = buffer.get();

			// A bad frame is dropped and decoding goes on with the frames after it.
			if (etx != ProtocolDef.ETX || endMark != ProtocolDef.CR) {
				return true;
			}

			output.write(new AuctionResponsePacket(cmd, aucNo, entryNo, gb, price, nextId, msg));

			return true;
		} else {
			return false;
		}
	}
}
