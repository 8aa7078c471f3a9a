/*
 * Runs a socket auction server on a loopback port picked by the system, connects a client to it,
 * and checks that request packets reach the server decoded and response packets reach the client
 * decoded. Server handler events feed the atServer queue and the serverOpened and serverClosed
 * latches, and client listener events feed atClient and clientClosed, so tests wait on these with
 * timeouts instead of sleeping. Setup must finish starting the server, connecting the client and
 * seeing the server session open before any test writes through serverSession. Some responses are
 * written as raw frames from the server's encoder, to check how the client splits, parses and
 * refuses them.
 */
package com.cyrabex.auction.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrabex.auction.data.EntryData;
import com.cyrabex.auction.packet.CMD;
import com.cyrabex.auction.socket.codec.AuctionRequestPacket;
import com.cyrabex.auction.socket.codec.AuctionResponseEncoder;
import com.cyrabex.auction.socket.codec.AuctionResponsePacket;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server and client over 127.0.0.1, as a caller would use them. */
@RunWith(RobolectricTestRunner.class)
public class NetAuctionTest {

	/**
	 * Filled on the server's I/O thread and drained by the test thread with a timed poll, so a
	 * lost message fails the test instead of hanging it.
	 */
	private final BlockingQueue<Object> atServer = new LinkedBlockingQueue<>();
	/**
	 * Holds both decoded responses and exceptions passed to the listener, so an exception arriving
	 * here makes the cast in nextAtClient fail rather than go unseen.
	 */
	private final BlockingQueue<Object> atClient = new LinkedBlockingQueue<>();
	/**
	 * Each latch starts at one and is released by the first matching session event; tests await
	 * them for at most five seconds.
	 */
	private final CountDownLatch clientClosed = new CountDownLatch(1);
	private final CountDownLatch serverOpened = new CountDownLatch(1);
	private final CountDownLatch serverClosed = new CountDownLatch(1);
	/**
	 * Written in sessionOpened on the acceptor's thread and read on the test thread, hence
	 * volatile; the await on serverOpened in connect comes before any read.
	 */
	private volatile IoSession serverSession;
	private NetAuctionServer server;
	private NetAuctionClient client;

	@Before
	public void connect() throws InterruptedException {
		// Port 0 lets the system choose a free port, which is read back from the acceptor's bound
		// address once start has bound it.
		server = new NetAuctionServer(Collections.singletonList(new InetSocketAddress("127.0.0.1", 0)), new IoHandlerAdapter() {
			@Override
			public void sessionOpened(IoSession session) {
				serverSession = session;
				serverOpened.countDown();
			}

			@Override
			public void messageReceived(IoSession session, Object message) {
				atServer.add(message);
			}

			@Override
			public void sessionClosed(IoSession session) {
				serverClosed.countDown();
			}
		});
		assertTrue(server.start());
		int port = ((InetSocketAddress) server.getAcceptor().getLocalAddress()).getPort();
		// The client's own sessionOpened is left empty; setup waits on the server side's open
		// instead.
		client = new NetAuctionClient("127.0.0.1", port, new INetAuctionListener() {
			public void messageReceived(Object message) { atClient.add(message); }
			public void onException(Throwable cause) { atClient.add(cause); }
			public void sessionClosed() { clientClosed.countDown(); }
			public void sessionOpened() { }
		});
		assertTrue(client.connect());
		// A true result from connect does not mean the server handler has run yet; this wait makes
		// sure serverSession is set before a test writes to it.
		assertTrue(serverOpened.await(5, TimeUnit.SECONDS));
	}

	@After
	public void close() {
		client.dispose();
		server.dispose();
	}

	/**
	 * A null after five seconds fails with the message below; anything that is not a response
	 * packet, such as a reported exception, fails the cast.
	 */
	private AuctionResponsePacket nextAtClient() throws InterruptedException {
		Object message = atClient.poll(5, TimeUnit.SECONDS);
		assertNotNull("nothing reached the client", message);
		return (AuctionResponsePacket) message;
	}

	/**
	 * Only price and extraData vary; the other fields are the ones the first test asserts after
	 * the round trip.
	 */
	private static AuctionResponsePacket response(int price, String extraData) {
		// An aucNo above 32767 fills the high bit of its two bytes.
		return new AuctionResponsePacket(CMD.CMD_BID, 40321, "A123", CMD.GB_BIDING, price, "B456", extraData);
	}

	/** The frame the server's encoder makes for the packet. */
	private static IoBuffer frame(AuctionResponsePacket packet) throws Exception {
		// The encoder hands its output to a callback, and a lambda cannot assign a local, so a
		// one-element array holds the single encoded buffer.
		IoBuffer[] out = new IoBuffer[1];
		new AuctionResponseEncoder().encode(null, packet, encoded -> out[0] = (IoBuffer) encoded);
		return out[0];
	}

	@Test
	public void requestReachesServerAndResponseReachesClient() throws Exception {
		// The extra data mixes non-ASCII text with the ^ separator, so the round trip checks the
		// text encoding and that the separator is kept as plain text.
		client.send(new AuctionRequestPacket(CMD.CMD_BID, 300, "A123", CMD.GB_BIDING, "입찰^15000"));
		AuctionRequestPacket request = (AuctionRequestPacket) atServer.poll(5, TimeUnit.SECONDS);
		assertNotNull("nothing reached the server", request);
		assertEquals(CMD.CMD_BID, request.getCmd());
		assertEquals(300, request.getAucNo());
		assertEquals("A123", request.getEntryNo());
		assertEquals(CMD.GB_BIDING, request.getGb());
		assertEquals("입찰^15000", request.getExtratData());

		// Written on the server session, so it passes through the server's encoder to the client's
		// decoder.
		serverSession.write(response(15000, "최고가"));
		AuctionResponsePacket got = nextAtClient();
		assertEquals(CMD.CMD_BID, got.getCmd());
		assertEquals(40321, got.getAucNo());
		assertEquals("A123", got.getEntryNo());
		assertEquals(CMD.GB_BIDING, got.getGb());
		assertEquals(15000, got.getPrice());
		assertEquals("B456", got.getNextEntryNo());
		assertEquals("최고가", got.getExtratData());

		// isConnected must be false right after disconnect, while the close events reach both
		// sides later, hence the awaits.
		client.disconnect();
		assertFalse(client.isConnected());
		assertTrue(clientClosed.await(5, TimeUnit.SECONDS));
		assertTrue(serverClosed.await(5, TimeUnit.SECONDS));
	}

	@Test
	public void responseFrames() throws Exception {
		// Two frames in one write both arrive, in order.
		IoBuffer two = IoBuffer.allocate(256).setAutoExpand(true);
		// flip sets the limit to the end of the second frame and the position to zero, so the
		// write sends exactly both frames, which the client must split out of one read.
		two.put(frame(response(1, "one"))).put(frame(response(2, "two"))).flip();
		serverSession.write(two);
		assertEquals(1, nextAtClient().getPrice());
		assertEquals(2, nextAtClient().getPrice());

		// An entry record carried in a response is read field for field.
		StringBuilder record = new StringBuilder("f0");
		// Fields f0 to f42 make 43 fields joined by ^, so each field's position can be read from
		// its text: entry number is f3, comments f36.
		for (int i = 1; i <= 42; i++) {
			record.append("^f").append(i);
		}
		serverSession.write(response(3, record.toString()));
		EntryData entry = new EntryData();
		entry.setData(nextAtClient());
		assertEquals("f3", entry.getEntryNum());
		assertEquals("f36", entry.getComments());
		assertEquals(record.toString(), entry.toString());

		// A record whose last fields are empty still gives the fields before them.
		serverSession.write(response(4, record.substring(0, record.indexOf("^f37")) + "^P^N^7^^^"));
		entry = new EntryData();
		entry.setData(nextAtClient());
		assertEquals("P", entry.getSellType());
		assertEquals("N", entry.getFlagEtcAirBag());
		assertEquals("7", entry.getPassenger());
		assertEquals("", entry.getFlagWarningLight());

		// A frame with a bad end byte is refused; the good one before it arrives alone.
		IoBuffer bad = frame(response(5, "bad"));
		// Zeroes the frame's last byte, leaving length and body intact.
		bad.put(bad.limit() - 1, (byte) 0);
		IoBuffer goodThenBad = IoBuffer.allocate(256).setAutoExpand(true);
		goodThenBad.put(frame(response(4, "good"))).put(bad).flip();
		serverSession.write(goodThenBad);
		assertEquals(4, nextAtClient().getPrice());
		// A null here means the bad frame produced neither a packet nor a reported exception,
		// since both would land in atClient.
		assertNull(atClient.poll(300, TimeUnit.MILLISECONDS));
	}
}
