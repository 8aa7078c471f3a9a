/*
 * Connects to an auction server over TCP using MINA, sending AuctionRequestPacket objects and
 * receiving decoded response objects. The instance is its own IoHandler, and each MINA session
 * event is passed on to the INetAuctionListener. The session field is set only after a connect
 * succeeds and is cleared by disconnect, and send needs it to be set. dispose leaves connector
 * null, so it must be the last call on an instance.
 */
package com.cyrabex.auction.socket;

import com.cyrabex.auction.socket.codec.AuctionCodecFactory;
import com.cyrabex.auction.socket.codec.AuctionRequestPacket;
import com.cyrabex.auction.util.LogUtil;

import java.net.InetSocketAddress;

import org.apache.mina.core.RuntimeIoException;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.SocketConnector;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class NetAuctionClient extends IoHandlerAdapter {

	/**
	 * Time limit in milliseconds (60 000, one minute), used both when waiting for a connect and
	 * when waiting for a close.
	 */
	public static final int CONNECT_TIMEOUT = 60*1000;

	public INetAuctionListener listener;

	public String host;
	public int port;
	public SocketConnector connector;
	public IoSession session;

	public NetAuctionClient(String host, int port, INetAuctionListener listener) {
		this.host = host;
		this.port = port;
		this.listener = listener;
		this.connector = new NioSocketConnector();
		this.connector.getFilterChain().addLast("logger", new LoggingFilter());
		// false picks the client codec pair, which encodes requests and decodes responses.
		this.connector.getFilterChain().addLast("protocol", new ProtocolCodecFilter(new AuctionCodecFactory(false)));
		this.connector.setHandler(this);
	}

	public boolean connect() {
		// A second connect while live throws instead of returning false.
		if (session != null && session.isConnected()) {
			throw new IllegalStateException("Already connected. Disconnect first.");
		}

		LogUtil.LogD("======NetAuctionClinet Connect Info[Start]======");
		LogUtil.LogD("HOST : "+ host);
		LogUtil.LogD("PORT : "+ port);
		LogUtil.LogD("======NetAuctionClinet Connect Info[End]======");

		ConnectFuture future = connector.connect(new InetSocketAddress(host, port));
		// Blocks for up to a minute and ignores interrupts; if the time runs out, isConnected is
		// false and the method returns false.
		future.awaitUninterruptibly(CONNECT_TIMEOUT);
		
		if (!future.isConnected()) {
			return false;
		}

		try {
			// If getSession throws RuntimeIoException, the error goes to the listener and connect
			// returns false.
			session = future.getSession();

			return true;
		} catch (RuntimeIoException e) {
			listener.onException(e);
		}

		return false;
	}

	/**
	 * The new host and port are kept, so later calls to connect() reuse them.
	 */
	public boolean connect(String host, int port) {
		if (session != null && session.isConnected()) {
			throw new IllegalStateException("Already connected. Disconnect first.");
		}
		
		this.host = host;
		this.port = port;
		
		return connect();
	}

	public void disconnect() {
		if (session != null) {
			// close(true) closes at once instead of flushing pending writes first; the wait is
			// capped at one minute.
			session.close(true).awaitUninterruptibly(CONNECT_TIMEOUT);
			session = null;
		}
	}

	public void dispose() {
		try {
			disconnect();
			connector.dispose();
		} catch (Exception e) {
			// A failure is only printed, and the finally block still nulls connector.
			e.printStackTrace();
		} finally {
			connector = null;
		}
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
		listener.onException(cause);
	}

	public boolean isConnected() {
		return session != null && session.isConnected();
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		listener.messageReceived(message);
	}

	/**
	 * Logs the packet fields and then queues it for asynchronous writing. With no session, the
	 * listener gets a "not connected" Throwable and nothing is written.
	 */
	public void send(AuctionRequestPacket obj) {
		LogUtil.LogI("======SEND Packet Info[Start]======");
		LogUtil.LogI("CMD : " + String.format("0x%02x", obj.getCmd()));
		LogUtil.LogI("aucNo : " + obj.getAucNo());
		LogUtil.LogI("entryNo : " + obj.getEntryNo());
		LogUtil.LogI("GB : " + String.format("0x%02x", obj.getGb()));
		LogUtil.LogI("Data length : " + obj.getExtraDataLength());
		LogUtil.LogI("Data : " + obj.getExtratData());
		LogUtil.LogI("======SEND Packet Info[End]======");
		
		if (session == null) {
			listener.onException(new Throwable("not connected"));
			return;
		}
		session.write(obj);
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		listener.sessionClosed();
	}

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		listener.sessionOpened();
	}
}
