package com.cyrabex.auction.socket;

/**
 * NetAuctionClient calls these on its I/O thread; messages arrive as AuctionResponsePacket
 * objects.
 */
public interface INetAuctionListener {

	/**
	 * 데이터 수신시 호출
	 * @param message
	 */
	void messageReceived(Object message);

	/**
	 * 예외발생시 호출
	 * @param cause
	 */
	void onException(Throwable cause);

	/**
	 * 소켓 연결 종료시
	 */
	void sessionClosed();

	/**
	 * 소켓 연결시
	 */
	void sessionOpened();
}
