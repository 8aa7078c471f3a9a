package com.cyrabex.auction.socket.codec;

import com.cyrabex.auction.packet.ProtocolDef;
import com.cyrabex.auction.util.LogUtil;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

public class AuctionRequestEncoder implements ProtocolEncoder {

	@Override
	public void dispose(IoSession session) throws Exception {

	}

	@Override
	public void encode(IoSession session, Object inObj, ProtocolEncoderOutput output) throws Exception {
		AuctionRequestPacket obj = (AuctionRequestPacket) inObj;
		// The buffer does not auto-expand, so the frame must fit in 4096 bytes. entryNo must
		// encode to exactly 4 bytes because decoders read it at a fixed offset. Only the low 16
		// bits of aucNo are sent.
		IoBuffer buffer = IoBuffer.allocate(4096);
		// stx
		buffer.put(ProtocolDef.STX);
		
		// CMD 명령어
		buffer.put(obj.getCmd());
		
		// body 길이 자리 비워두기 ETX 끝나고..
		buffer.putShort((short) 0x00);
		
		// 바디 시작
		// 경매번호
		buffer.putShort((short) obj.getAucNo());
		// 입찰 회원번호
		buffer.put(obj.getEntryNo().getBytes());
		// 입찰 GB
		buffer.put((byte) obj.getGb());
		
		// 바디 끝
		
		// 옵션 데이터
		if (obj.getExtraDataLength() > 0) {
			// Written only when non-empty, so null extra data leaves a 7-byte body.
			buffer.put(obj.getExtratData().getBytes(Charset.forName("UTF-8")));
		}
		
		// etx
		buffer.put(ProtocolDef.ETX);

		// body 길이 넣기 (stx, cmd 다음 자리)
		int pos = buffer.position();
		buffer.position(2);
		// pos - 5 removes stx, cmd, the 2 length bytes and etx. A 7-byte body ends at pos 12,
		// which gives 7.
		buffer.putShort((short) (pos - 5));
		buffer.position(pos);
		
		// checksum
		buffer.put((byte) 0x7F);
		//소켓 메시지 완료
		buffer.put(ProtocolDef.CR);
		
		buffer.flip();

		LogUtil.LogD("===================");
		LogUtil.LogD("encode data : " + buffer);
		LogUtil.LogD("===================");

		output.write(buffer);
	}
}
