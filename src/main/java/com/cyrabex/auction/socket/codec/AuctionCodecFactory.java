/*
 * Picks the encoder and decoder pair for one side of the auction protocol.
 */
package com.cyrabex.auction.socket.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class AuctionCodecFactory implements ProtocolCodecFactory {

	public ProtocolEncoder encoder;
	public ProtocolDecoder decoder;

	/**
	 * true means decode requests and encode responses, and false means the reverse. getEncoder and
	 * getDecoder return the same instances for every session.
	 */
	public AuctionCodecFactory(boolean isServer) {
		if (isServer) {
			this.encoder = new AuctionResponseEncoder();
			this.decoder = new AuctionRequestDecoder();
		}
		else {
			this.encoder = new AuctionRequestEncoder();
			this.decoder = new AuctionResponseDecoder();
		}
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session) throws Exception {
		return this.decoder;
	}

	@Override
	public ProtocolEncoder getEncoder(IoSession session) throws Exception {
		return this.encoder;
	}
}
