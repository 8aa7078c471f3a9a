/*
 * Accepts auction client connections on a set of socket addresses with MINA's NIO acceptor. The
 * server codec decodes AuctionRequestPackets and encodes responses, and a handler supplied by the
 * caller receives each decoded request. start binds, stop unbinds, and dispose releases the
 * acceptor.
 */
package com.cyrabex.auction.socket;

import com.cyrabex.auction.socket.codec.AuctionCodecFactory;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.apache.mina.core.service.IoAcceptor;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

public class NetAuctionServer {

	public IoAcceptor acceptor;
	public Iterable ports;
	public IoHandler handler;

	public NetAuctionServer(Iterable<InetSocketAddress> ports, IoHandlerAdapter handler) {
		this.ports = ports;
		this.handler = handler;
		
		acceptor = new NioSocketAcceptor();
		acceptor.getFilterChain().addLast("logger", new LoggingFilter());
		acceptor.getFilterChain().addLast("protocol", new ProtocolCodecFilter(new AuctionCodecFactory(true)));
		acceptor.setHandler(this.handler);
		// Each session reads into a buffer of 2048 bytes.
		acceptor.getSessionConfig().setReadBufferSize(2048);
	}

	public void dispose() {
		acceptor.dispose();
	}

	public IoAcceptor getAcceptor() {
		return acceptor;
	}

	/**
	 * Only affects a start call made after this one.
	 */
	public void setPorts(Iterable<InetSocketAddress> ports) {
		this.ports = ports;
	}

	/**
	 * Returns false if binding throws IOException, after printing the stack trace.
	 */
	public boolean start() {
		try {
			acceptor.bind(ports);
			
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return false;
	}

	public void stop() {
		// Unbinds only while the acceptor is bound.
		if (acceptor.isActive()) {
			acceptor.unbind();
		}
	}
}
