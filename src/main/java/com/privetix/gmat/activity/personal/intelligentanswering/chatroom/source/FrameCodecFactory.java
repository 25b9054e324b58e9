/*
 * Builds the chat room's encoder and decoder from one UTF-8 length-prefixed string codec factory,
 * holding both directions to the same size limit. Each session gets its encoder and decoder from
 * the two getters, which return the shared factory's.
 */
package com.privetix.gmat.activity.personal.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.prefixedstring.PrefixedStringCodecFactory;

import java.nio.charset.StandardCharsets;

/**
 * 聊天室的帧编解码：每帧是 4 字节大端长度加 UTF-8 文本。
 * 一条消息可能带图片标签等较长内容，所以长度上限放到 1 MB（MINA 默认只有 2048 字节）。
 */
public class FrameCodecFactory implements ProtocolCodecFactory {

    /**
     * 1024 × 1024 = 1,048,576 bytes, counted on the UTF-8 bytes of a frame, so a text made only of
     * three-byte characters fits about 349,525 of them.
     */
    private static final int MAX_DATA_LENGTH = 1024 * 1024;

    private final PrefixedStringCodecFactory factory;

    public FrameCodecFactory() {
        factory = new PrefixedStringCodecFactory(StandardCharsets.UTF_8);
        factory.setDecoderMaxDataLength(MAX_DATA_LENGTH);
        factory.setEncoderMaxDataLength(MAX_DATA_LENGTH);
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return factory.getEncoder(session);
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        return factory.getDecoder(session);
    }
}
