package com.cyrabex.auction.socket.codec;

import com.cyrabex.auction.packet.ProtocolDef;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * Frame layout: stx 2, cmd, 2-byte body length, body, etx 3, checksum, end mark 13. The body is at
 * least 7 bytes.
 */
public class AuctionRequestDecoder extends CumulativeProtocolDecoder {

	@Override
	public boolean doDecode(IoSession session, IoBuffer buffer, ProtocolDecoderOutput output) throws Exception {
		int pos = buffer.position();
		// Needs more than the 4-byte header before reading anything.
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
			// 경매번호, 회원번호, gb 7바이트는 반드시 있어야 함
			if (bodyLen < 7) {
				// getShort is signed, so lengths of 0x8000 and up read as negative and are
				// rejected here as well. The header is dropped and decoding goes on after it.
				return true;
			}
			// body 뒤에 etx, checksum, endmark 3바이트
			if (buffer.remaining() < bodyLen + 3) {
				// Rewinds so the whole frame is read again once more bytes arrive.
				buffer.position(pos);
				return false;
			}

			// body
			byte[] szBuf = new byte[bodyLen];
			buffer.get(szBuf);

			// etx 1바이트
			byte etx = buffer.get();

			// checksum 1바이트
			buffer.get();
			
			// 소켓 메시지 완료
			byte endMark = buffer.get();

			// Only etx and the end mark are compared; the checksum byte is just consumed. A bad
			// frame is dropped and decoding goes on with the frames after it.
			if (etx != ProtocolDef.ETX || endMark != ProtocolDef.CR) {
				return true;
			}

			// 경매 번호 : 2바이트
			int aucNo = ((szBuf[0] & 0xFF) << 8) | (szBuf[1] & 0xFF);
			// 회원 번호 : 4바이트
			String entryNo = new String(szBuf, 2, 4);
			// gb분류 : 1바이트
			int gb = szBuf[6] & 0xFF;
			// 예비 부분
			String extraData = null;
			if (bodyLen > 7) {
				extraData = new String(szBuf, 7, bodyLen - 7, Charset.forName("UTF-8"));
			}
			
			// aucNo is unsigned big-endian, e.g. bytes 01 2C give 300. entryNo uses the default
			// charset.
			output.write(new AuctionRequestPacket(cmd, aucNo, entryNo, gb, extraData));

			return true;
		} else {
			return false;
		}
	}
}
