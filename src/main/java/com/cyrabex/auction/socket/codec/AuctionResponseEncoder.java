package com.cyrabex.auction.socket.codec;

import com.cyrabex.auction.packet.ProtocolDef;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class AuctionResponseEncoder implements ProtocolEncoder {

	@Override
	public void dispose(IoSession session) throws Exception {

	}

	@Override
	public void encode(IoSession session, Object inObj, ProtocolEncoderOutput output) throws Exception {
		AuctionResponsePacket obj = (AuctionResponsePacket) inObj;
		// Heap buffer that does not auto-expand, so the frame must fit in 4096 bytes. entryNo and
		// nextEntryNo must each encode to exactly 4 bytes.
		IoBuffer buffer = IoBuffer.allocate(4096, false);
		// stx
		buffer.put(ProtocolDef.STX);
		
		// CMD 명령어
		buffer.put(obj.getCmd());

		// body 길이 자리 비워두기 ETX 끝나고..
		buffer.putShort((short) 0x00);

		// 바디 시작
		// 경매번호
		buffer.putShort((short) obj.getAucNo());
		// 회원번호
		buffer.put(obj.getEntryNo().getBytes());
		// gb
		buffer.put((byte)obj.getGb());
		// 가격
		buffer.putInt(obj.getPrice());
		// 다음 회원번호
		buffer.put(obj.getNextEntryNo().getBytes());

		// 메시지
		if (obj.getExtraDataLength() > 0) {
			buffer.put(obj.getExtratData().getBytes(Charset.forName("UTF-8")));
		}
		// 바디 끝

		// etx
		buffer.put(ProtocolDef.ETX);

		// body 길이 넣기 (stx, cmd 다음 자리)
		int pos = buffer.position();
		buffer.position(2);
		// pos - 5 leaves only the body. A 15-byte body ends at pos 20, which gives 15.
		buffer.putShort((short) (pos - 5));
		buffer.position(pos);

		// checksum
		buffer.put((byte) 0xFE);
		//소켓 메시지 완료
		buffer.put(ProtocolDef.CR);

		buffer.flip();

		output.write(buffer);
	}
}
